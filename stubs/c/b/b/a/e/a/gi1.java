// Stand-in for the ads library's task failure listener.
package c.b.b.a.e.a;

public final class gi1 {
    public final ai1 a;

    public gi1(ai1 owner) {
        this.a = owner;
    }
}
