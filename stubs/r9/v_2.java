package r9;

// Placeholder.
public interface v_2 {
}
