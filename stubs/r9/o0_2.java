package r9;

// Placeholder.
public interface o0_2 {
}
