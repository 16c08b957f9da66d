package r9;

// Placeholder.
public interface b1_2 {
}
