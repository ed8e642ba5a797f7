// Stand-in for the ads library's owner of the event reporter.
package c.b.b.a.e.a;

public final class ai1 {
    public final EventReporter c_4 = new EventReporter();
}
