package r9;

// Placeholder.
public interface r0_2 {
}
