/*
 * Runs on a FailureCompletionListener's executor and hands the failed task's exception to the
 * EventReporter reached through that listener's FailureListener. The listener lookup and the
 * report both happen under the owner's lock, so code that also holds that lock cannot swap
 * failureListener midway through a report.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.EventReporterHolder;
import c.b.b.a.e.a.FailureListener;

import java.util.Objects;

public final class FailureReport implements Runnable {
    public final FailureCompletionListener owner;
    public final Task task;

    public FailureReport(FailureCompletionListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read and the report is made while holding the owner's lock.
        synchronized (owner.lock) {
            FailureListener listener = owner.failureListener;
            // With no listener set, the failure is dropped and nothing is reported.
            if (listener != null) {
                // Assumes the task is a CompletableTask. Any other Task subtype throws
                // ClassCastException here.
                CompletableTask completedTask = (CompletableTask) task;
                Exception exception;
                // The task's own lock is taken inside the owner's lock. Keep this nesting order
                // wherever both are held.
                synchronized (completedTask.lock) {
                    exception = completedTask.exception;
                }
                EventReporterHolder reporter = listener.owner;
                // A FailureListener whose owner is null throws NullPointerException here, before
                // anything is reported.
                Objects.requireNonNull(reporter);
                // Restore the interrupt flag before reporting the failure
                if (exception instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                // The code 2025 and -1 are passed as fixed values. EventReporter records them as
                // text such as "2025 -1 java.lang.IllegalStateException: boom", which TasksTest
                // expects.
                reporter.eventReporter.report(2025, -1L, exception);
            }
        }
    }
}
