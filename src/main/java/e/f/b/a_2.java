package e.f.b;

/**
 * A declaration container backed by a Java class.
 */
public interface a_2 {
    Class<?> b();
}
