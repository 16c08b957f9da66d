package v9;

// Placeholder.
public interface m_2 {
}
