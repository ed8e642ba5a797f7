package c.b.b.a.g;

import java.util.ArrayList;
import java.util.List;

/**
 * The task that completes once, with a result or an exception, and then calls its listeners.
 */
public final class j<TResult> extends c_2<TResult> {
    public final Object a = new Object();
    public boolean b;
    public TResult e;
    public Exception f;
    private final List<i<TResult>> c = new ArrayList<>();

    // Adds a listener, called at once when the task has already completed.
    public final void d(i<TResult> listener) {
        synchronized (a) {
            if (!b) {
                c.add(listener);
                return;
            }
        }
        listener.a(this);
    }

    public final void g(TResult result) {
        k(result, null);
    }

    public final void h(Exception exception) {
        k(null, exception);
    }

    private void k(TResult result, Exception exception) {
        List<i<TResult>> listeners;
        synchronized (a) {
            if (b) {
                throw new IllegalStateException("Task is already complete");
            }
            b = true;
            e = result;
            f = exception;
            listeners = new ArrayList<>(c);
            c.clear();
        }
        // Listeners are called outside the lock, so they may read the task.
        for (i<TResult> listener : listeners) {
            listener.a(this);
        }
    }
}
