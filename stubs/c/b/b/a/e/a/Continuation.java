// Stand-in for the ads library's task continuation.
package c.b.b.a.e.a;

import c.b.b.a.g.Task;

/**
 * Computes the next task's result from a completed task; may throw.
 */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
