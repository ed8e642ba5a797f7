// Stand-in for the ads library's task failure listener.
package c.b.b.a.e.a;

public final class FailureListener {
    public final EventReporterHolder owner;

    public FailureListener(EventReporterHolder owner) {
        this.owner = owner;
    }
}
