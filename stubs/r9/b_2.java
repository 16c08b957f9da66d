package r9;

// Placeholder.
public interface b_2 {
}
