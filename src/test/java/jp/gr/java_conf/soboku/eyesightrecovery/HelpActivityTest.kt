/*
 * Drives HelpActivity through its slides with the Next, Skip and Done buttons. It checks the order
 * of the slide titles and that Done or Skip finishes the activity.
 */
package jp.gr.java_conf.soboku.eyesightrecovery

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    private fun open() = Robolectric.buildActivity(HelpActivity::class.java).setup().get()

    @Test
    fun showsSlidesInOrderAndClosesOnSkipOrDone() {
        val activity = open()
        assertEquals("Skip", activity.findViewById<Button>(R.id.skip).text)
        assertEquals("Done", activity.findViewById<Button>(R.id.done).text)
        val titles = mutableListOf<CharSequence>()
        for (slide in 1..3) {
            if (slide > 1) activity.findViewById<Button>(R.id.next).performClick()
            // Slides appear through an asynchronously committed fragment transaction, so the main
            // looper is run before the new title is read.
            shadowOf(Looper.getMainLooper()).idle()
            // Only the current slide is attached, so R.id.title finds that slide's title.
            titles += activity.findViewById<TextView>(R.id.title).text
        }
        val expected = listOf(R.string.help_01_title, R.string.help_03_title, R.string.help_02_title)
        assertEquals(expected.map { activity.getString(it) }, titles.map { it.toString() })
        activity.findViewById<Button>(R.id.done).performClick()
        assertTrue(activity.isFinishing)

        val skipped = open()
        skipped.findViewById<Button>(R.id.skip).performClick()
        assertTrue(skipped.isFinishing)
    }
}
