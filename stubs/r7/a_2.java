package r7;

// Placeholder.
public interface a_2 {
}
