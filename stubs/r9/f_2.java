package r9;

// Placeholder.
public interface f_2 {
}
