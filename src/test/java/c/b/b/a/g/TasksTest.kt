/*
 * Checks the task classes with an executor that only queues, so each test can see the state both
 * before and after queued work runs. Runs under Robolectric, which provides the android.util.Log
 * that EventReporter calls.
 */
package c.b.b.a.g

import c.b.b.a.e.a.Continuation
import c.b.b.a.e.a.EventReporterHolder
import c.b.b.a.e.a.FailureListener
import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    private val queued = mutableListOf<Runnable>()
    private val executor = Executor { queued += it }

    private fun runQueued() {
        // Runs in order and keeps going until the queue is empty, including runnables queued while
        // others run.
        while (queued.isNotEmpty()) queued.removeAt(0).run()
    }

    @Test
    fun continuationResultAndExceptionReachTheNextTaskThroughTheExecutor() {
        val task = CompletableTask<Int>()
        val next = CompletableTask<String>()
        task.addListener(ContinuationListener(executor, Continuation { "result " + (it as CompletableTask<Int>).result }, next))
        task.setResult(2)
        // setResult only queued the continuation, so next is still incomplete.
        assertFalse(next.complete)
        runQueued()
        assertEquals("result 2", next.result)

        val failure = IllegalStateException("boom")
        val failedNext = CompletableTask<String>()
        // task is already complete, so addListener calls this listener at once and its runnable
        // waits for the next runQueued.
        task.addListener(ContinuationListener(executor, Continuation<Int, String> { throw failure }, failedNext))
        runQueued()
        assertSame(failure, failedNext.exception)
    }

    @Test
    fun onlyAFailedTaskIsReportedAsEvent2025() {
        val reporter = EventReporterHolder()
        val succeeded = CompletableTask<Int>()
        succeeded.addListener(FailureCompletionListener(executor, FailureListener(reporter)))
        // succeeded's listener finds no exception and queues nothing; only failed, registered
        // after completing, queues a FailureReport.
        succeeded.setResult(1)
        val failed = CompletableTask<Int>()
        failed.setException(IllegalStateException("boom"))
        failed.addListener(FailureCompletionListener(executor, FailureListener(reporter)))
        runQueued()
        assertEquals(listOf("2025 -1 java.lang.IllegalStateException: boom"), reporter.eventReporter.events)
    }
}
