package e.g;

/**
 * A reference to a class of T.
 */
public interface a_2<T> {
}
