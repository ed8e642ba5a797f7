/*
 * Plays two sessions on the main screen with a paused choreographer, so animation frames advance
 * only with the clock. It checks positions midway and the state restored after the 5500 ms
 * sequence ends. A second test checks that stored marker settings reach the circles when started
 * from the launcher.
 */
package jp.gr.java_conf.soboku.eyesightrecovery

import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.preference.PreferenceManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    // Runs the frames of the given time, one each 16 ms.
    private fun idle(millis: Long) = repeat((millis / 16).toInt()) {
        // Each step advances one frame. idle(2000) makes 125 steps, and a remainder under 16 ms is
        // dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    @Test
    fun sessionsRunTheChosenMovementThenRestoreTheScreenAndShowTheAdExceptAfterHelp() {
        // Frames come only as the test advances the clock, so the session can be seen midway.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric only records the help start, so the main activity stays resumed for the
        // sessions.
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val controls = listOf(R.id.button_settings, R.id.radio_group_pattern, R.id.radio_group_zoom_direction)
            .map { activity.findViewCached(it)!! }
        val (left, right, guide, arrow) = listOf(R.id.circle_left, R.id.circle_right, R.id.guide_horizontal, R.id.play_arrow)
            .map { activity.findViewCached(it)!! }
        // Set because onCreate called loadAd.
        val ad = activity.interstitialAd.manager.service
        for (session in 1..2) {
            if (session == 2) {
                // Up together, zooming out.
                for (group in controls.drop(1)) (group as RadioGroup).check(group.getChildAt(1).id)
            }
            arrow.performClick()
            assertTrue(controls.all { it.visibility == View.INVISIBLE })
            assertEquals(1.0f, activity.window.attributes.screenBrightness)
            assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)
            // At 2000 ms the 500 ms arrow fade is over and the movement is 1500 ms into its 5000
            // ms, so the views are partway along.
            idle(2000)
            assertEquals(View.INVISIBLE, arrow.visibility)
            assertTrue(guide.alpha > 0)
            if (session == 1) {
                assertTrue(left.translationX < 0 && right.translationX > 0 && left.scaleX > 1)
            } else {
                assertTrue(listOf(left, right, guide).all { it.translationY < 0 && it.translationX == 0f })
                assertTrue(left.scaleX < 1)
            }
            // Ten more seconds is well past the 5500 ms end of the sequence.
            idle(10000)
            assertTrue(controls.all { it.visibility == View.VISIBLE })
            // -1 is BRIGHTNESS_OVERRIDE_NONE, the default brightness.
            assertEquals(-1.0f, activity.window.attributes.screenBrightness)
            assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            assertEquals(View.VISIBLE, arrow.visibility)
            assertEquals(1.0f, arrow.alpha)
            assertEquals(0.0f, guide.alpha)
            for (view in listOf(left, right, guide)) {
                assertEquals(listOf(0f, 0f, 1f), listOf(view.translationX, view.translationY, view.scaleX))
            }
            // The first session after help skips the ad; the second shows it.
            assertEquals(session == 1, ad.isLoaded())
        }
        assertFalse(activity.helpShown)
    }

    @Test
    fun launcherOpensTheMainScreenWithTheStoredMarkerSizeAndTheme() {
        val app = RuntimeEnvironment.getApplication()
        // commit() writes synchronously, so onResume during setup() already reads size 3 and theme
        // 2.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putInt("marker_size", 3).putInt("marker_theme", 2).commit()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Each getDrawable call returns a new Drawable, so the test compares constant states.
        val marker = activity.getDrawable(R.drawable.marker_2)!!.constantState
        for (id in listOf(R.id.circle_left, R.id.circle_right)) {
            val circle = activity.findViewCached(id) as ImageView
            // Size 3 is 88 dp, converted with the same truncation as onResume.
            assertEquals((88 * activity.resources.displayMetrics.density).toInt(), circle.layoutParams.width)
            assertSame(marker, circle.drawable.constantState)
        }
    }
}
