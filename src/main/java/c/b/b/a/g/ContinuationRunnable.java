/*
 * Queued by ContinuationListener.onComplete; run() is the one step that completes that listener's
 * nextTask.
 */
package c.b.b.a.g;

/**
 * Runs ContinuationListener's continuation on the completed task and completes its next task
 * with the outcome.
 */
public final class ContinuationRunnable<TResult, TContinuationResult> implements Runnable {
    public final ContinuationListener<TResult, TContinuationResult> owner;
    public final Task<TResult> task;

    public ContinuationRunnable(ContinuationListener<TResult, TContinuationResult> owner, Task<TResult> task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        TContinuationResult result;
        try {
            result = owner.continuation.then(task);
        } catch (Exception exception) {
            // Reached only for Exception; an Error from the continuation propagates and leaves
            // nextTask incomplete.
            owner.nextTask.setException(exception);
            return;
        }
        // Outside the try, so a failure of setResult itself, such as nextTask already being
        // complete, propagates instead of going to setException.
        owner.nextTask.setResult(result);
    }
}
