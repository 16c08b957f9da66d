package r9;

// Placeholder.
public interface z0_2 {
}
