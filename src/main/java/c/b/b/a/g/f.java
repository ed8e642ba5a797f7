package c.b.b.a.g;

import c.b.b.a.e.a.ai1;
import c.b.b.a.e.a.gi1;

import java.util.Objects;

public final class f implements Runnable {
    public final g c;
    public final c_2 b;

    public f(g owner, c_2 task) {
        this.c = owner;
        this.b = task;
    }

    @Override
    public final void run() {
        // The listener is read and the report is made while holding the owner's lock b.
        synchronized (c.b) {
            gi1 listener = c.c;
            // With no listener set, the failure is dropped and nothing is reported.
            if (listener != null) {
                // Assumes the task is a j. Any other c_2 subtype throws ClassCastException here.
                j completedTask = (j) b;
                Exception exception;
                // The task's own lock a is taken inside the owner's lock. Keep this nesting order
                // wherever both are held.
                synchronized (completedTask.a) {
                    exception = completedTask.f;
                }
                ai1 reporter = listener.a;
                Objects.requireNonNull(reporter);
                // Restore the interrupt flag before reporting the failure
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                reporter.c_4.b(2025, -1L, exception);
            }
        }
    }
}
