package c.b.b.a.g;

/**
 * Runs d_2's continuation on the completed task and completes d_2's next task with its outcome.
 */
public final class e_2<TResult, TContinuationResult> implements Runnable {
    public final d_2<TResult, TContinuationResult> a;
    public final c_2<TResult> b;

    public e_2(d_2<TResult, TContinuationResult> owner, c_2<TResult> task) {
        this.a = owner;
        this.b = task;
    }

    @Override
    public final void run() {
        TContinuationResult result;
        try {
            result = a.b.a(b);
        } catch (Exception exception) {
            a.c.h(exception);
            return;
        }
        a.c.g(result);
    }
}
