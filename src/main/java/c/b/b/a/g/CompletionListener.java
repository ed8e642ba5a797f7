/*
 * Callback that CompletableTask calls once per registration, with the completed task.
 */
package c.b.b.a.g;

/**
 * Called when a task completes.
 */
public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
