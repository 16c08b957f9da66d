package u8;

// Placeholder.
public interface d_2 {
}
