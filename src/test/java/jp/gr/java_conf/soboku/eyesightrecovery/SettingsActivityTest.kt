/*
 * Checks that each setting's three toggle buttons act as a single-choice group. The group stores
 * the button's 1-based position as an int under the setting's key, the same numbers
 * MainActivity.onResume reads.
 */
package jp.gr.java_conf.soboku.eyesightrecovery

import android.widget.ToggleButton
import androidx.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @Test
    fun eachPreferenceKeepsOneButtonCheckedAndStoresItsNumber() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Written with commit() before the activity starts, so the middle buttons must be checked
        // when the screen opens.
        preferences.edit().putInt("marker_size", 2).putInt("marker_theme", 2).commit()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val groups = mapOf(
            "marker_size" to listOf(R.id.sizeButton1, R.id.sizeButton2, R.id.sizeButton3),
            "marker_theme" to listOf(R.id.themeButton1, R.id.themeButton2, R.id.themeButton3))
        for ((key, ids) in groups) {
            val buttons = ids.map { activity.findViewById<ToggleButton>(it) }
            fun checked() = buttons.map { it.isChecked }
            assertEquals(listOf(false, true, false), checked())
            // Clicking another button unchecks the old one and stores the new position.
            buttons[2].performClick()
            assertEquals(listOf(false, false, true), checked())
            assertEquals(3, preferences.getInt(key, 0))
            buttons[0].performClick()
            assertEquals(listOf(true, false, false), checked())
            assertEquals(1, preferences.getInt(key, 0))
            // A click on the checked button leaves it checked.
            buttons[0].performClick()
            assertEquals(listOf(true, false, false), checked())
            assertEquals(1, preferences.getInt(key, 0))
        }
    }
}
