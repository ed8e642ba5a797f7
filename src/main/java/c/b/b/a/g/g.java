package c.b.b.a.g;

import c.b.b.a.e.a.gi1;

import java.util.concurrent.Executor;

/**
 * Holds the failure listener c; when its task completes with an exception, queues f on the
 * executor a to report it.
 */
public final class g<TResult> implements i<TResult> {
    public final Executor a;
    public final Object b = new Object();
    public gi1 c;

    public g(Executor executor, gi1 listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(c_2<TResult> task) {
        j<TResult> completedTask = (j<TResult>) task;
        boolean failed;
        synchronized (completedTask.a) {
            failed = completedTask.f != null;
        }
        if (failed) {
            a.execute(new f(this, task));
        }
    }
}
