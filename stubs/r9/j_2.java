package r9;

// Placeholder.
public interface j_2 {
}
