/*
 * Chains a task to a next one. Registered on a CompletableTask, it hands the completed task to a
 * ContinuationRunnable, and only that runnable completes nextTask. Until the executor runs it,
 * nextTask stays incomplete, which TasksTest checks with an executor that only queues.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.Continuation;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a continuation and the task that receives the continuation's result.
 */
public final class ContinuationListener<TResult, TContinuationResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Continuation<TResult, TContinuationResult> continuation;
    public final CompletableTask<TContinuationResult> nextTask;

    public ContinuationListener(Executor executor, Continuation<TResult, TContinuationResult> continuation, CompletableTask<TContinuationResult> nextTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.nextTask = nextTask;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Work is queued on the supplied executor rather than run inline. Which thread runs it
        // depends on that executor.
        executor.execute(new ContinuationRunnable(this, task));
    }
}
