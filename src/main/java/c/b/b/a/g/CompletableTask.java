/*
 * Holds one outcome, a result or an exception, guarded by lock, plus the CompletionListeners
 * waiting for it. addListener either queues a listener or, once the task is complete, calls it
 * straight away on the caller's thread. setResult and setException both go through complete(),
 * which records the outcome and hands the queued listeners to the loop below. Other classes read
 * the public fields under the same lock.
 */
package c.b.b.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * The task that completes once, with a result or an exception, and then calls its listeners.
 */
public final class CompletableTask<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public boolean complete;
    public TResult result;
    public Exception exception;
    private final List<CompletionListener<TResult>> listeners = new ArrayList<>();

    // Adds a listener, called at once when the task has already completed.
    public final void addListener(CompletionListener<TResult> listener) {
        synchronized (lock) {
            // Testing complete and adding under the lock that complete() also takes means a
            // listener either lands in the snapshot or sees complete as true, so none is missed or
            // called twice.
            if (!complete) {
                listeners.add(listener);
                return;
            }
        }
        listener.onComplete(this);
    }

    public final void setResult(TResult result) {
        complete(result, null);
    }

    public final void setException(Exception exception) {
        complete(null, exception);
    }

    private void complete(TResult result, Exception exception) {
        List<CompletionListener<TResult>> toCall;
        synchronized (lock) {
            // A second setResult or setException throws and keeps the first outcome.
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        // Listeners are called outside the lock, so they may read the task.
        for (CompletionListener<TResult> listener : toCall) {
            listener.onComplete(this);
        }
    }
}
