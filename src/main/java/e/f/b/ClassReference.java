package e.f.b;

/**
 * The class reference for a given Java class.
 */
public final class ClassReference<T> implements a_2, e.g.a_2<T> {
    private final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class<?> b() {
        return jClass;
    }
}
