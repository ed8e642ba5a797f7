// Stand-in for the ads library's owner of the event reporter.
package c.b.b.a.e.a;

public final class EventReporterHolder {
    public final EventReporter eventReporter = new EventReporter();
}
