package u9;

// Placeholder.
public interface a_2 {
}
