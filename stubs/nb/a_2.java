package nb;

// Placeholder.
public interface a_2<T> {
}
