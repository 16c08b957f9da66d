package za;

// Placeholder.
public interface d_2 {
}
