package c.b.b.a.g

import c.b.b.a.e.a.ai1
import c.b.b.a.e.a.gi1
import c.b.b.a.e.a.th1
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
        while (queued.isNotEmpty()) queued.removeAt(0).run()
    }

    @Test
    fun continuationResultAndExceptionReachTheNextTaskThroughTheExecutor() {
        val task = j<Int>()
        val next = j<String>()
        task.d(d_2(executor, th1 { "result " + (it as j<Int>).e }, next))
        task.g(2)
        assertFalse(next.b)
        runQueued()
        assertEquals("result 2", next.e)

        val failure = IllegalStateException("boom")
        val failedNext = j<String>()
        task.d(d_2(executor, th1<Int, String> { throw failure }, failedNext))
        runQueued()
        assertSame(failure, failedNext.f)
    }

    @Test
    fun onlyAFailedTaskIsReportedAsEvent2025() {
        val reporter = ai1()
        val succeeded = j<Int>()
        succeeded.d(g(executor, gi1(reporter)))
        succeeded.g(1)
        val failed = j<Int>()
        failed.h(IllegalStateException("boom"))
        failed.d(g(executor, gi1(reporter)))
        runQueued()
        assertEquals(listOf("2025 -1 java.lang.IllegalStateException: boom"), reporter.c_4.events)
    }
}
