package c.b.b.a.g;

import c.b.b.a.e.a.th1;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a continuation th1 and the j that receives the continuation's result.
 */
public final class d_2<TResult, TContinuationResult> implements i<TResult> {
    public final Executor a;
    public final th1<TResult, TContinuationResult> b;
    public final j<TContinuationResult> c;

    public d_2(Executor executor, th1<TResult, TContinuationResult> continuation, j<TContinuationResult> nextTask) {
        this.a = executor;
        this.b = continuation;
        this.c = nextTask;
    }

    @Override
    public final void a(c_2<TResult> task) {
        // Work is queued on the supplied executor rather than run inline. Which thread runs it
        // depends on that executor.
        a.execute(new e_2(this, task));
    }
}
