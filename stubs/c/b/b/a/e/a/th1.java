// Stand-in for the ads library's task continuation.
package c.b.b.a.e.a;

import c.b.b.a.g.c_2;

/**
 * Computes the next task's result from a completed task; may throw.
 */
public interface th1<TResult, TContinuationResult> {
    TContinuationResult a(c_2<TResult> task) throws Exception;
}
