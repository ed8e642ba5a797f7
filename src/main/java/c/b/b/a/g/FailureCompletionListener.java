/*
 * Lets only failed tasks cause work. onComplete reads the task's exception under the task's lock
 * and, if one is set, queues a FailureReport. That report later reads failureListener under this
 * object's lock.
 */
package c.b.b.a.g;

import c.b.b.a.e.a.FailureListener;

import java.util.concurrent.Executor;

/**
 * Holds the failure listener; when its task completes with an exception, queues a FailureReport
 * on the executor to report it.
 */
public final class FailureCompletionListener<TResult> implements CompletionListener<TResult> {
    public final Executor executor;
    public final Object lock = new Object();
    public FailureListener failureListener;

    public FailureCompletionListener(Executor executor, FailureListener failureListener) {
        this.executor = executor;
        this.failureListener = failureListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        CompletableTask<TResult> completedTask = (CompletableTask<TResult>) task;
        boolean failed;
        synchronized (completedTask.lock) {
            // A task completed by setException(null) counts as a success here and queues nothing.
            failed = completedTask.exception != null;
        }
        if (failed) {
            executor.execute(new FailureReport(this, task));
        }
    }
}
