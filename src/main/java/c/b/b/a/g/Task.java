package c.b.b.a.g;

/**
 * A task: an operation that completes with a result or an exception.
 */
public abstract class Task<TResult> {
}
