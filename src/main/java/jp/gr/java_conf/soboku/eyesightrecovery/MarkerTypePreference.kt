/*
 * Presents three toggle buttons as one choice of marker theme, stored as the int 1, 2 or 3 under
 * "marker_theme". Binding fills the lateinit fields from the holder, attaches the shared listener
 * and checks the button for the saved theme. Later taps go through the listener, which needs all
 * three fields set.
 */
package jp.gr.java_conf.soboku.eyesightrecovery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ToggleButton
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

class MarkerTypePreference(context: Context, attrs: AttributeSet): Preference(context, attrs) {
    private lateinit var mButton1: ToggleButton
    private lateinit var mButton2: ToggleButton
    private lateinit var mButton3: ToggleButton
    // Keeps exactly one of the three buttons checked and stores the chosen theme
    private val clickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            val toggleButton = v as ToggleButton
            // A tap on the checked button turns it off, so it is switched back on and nothing is
            // written.
            if (!toggleButton.isChecked) {
                toggleButton.isChecked = true
                return
            }
            if (toggleButton !== mButton1 && mButton1.isChecked) {
                mButton1.isChecked = false
            } else if (toggleButton !== mButton2 && mButton2.isChecked) {
                mButton2.isChecked = false
            } else if (toggleButton !== mButton3 && mButton3.isChecked) {
                mButton3.isChecked = false
            }
            val sharedPref = sharedPreferences!!.edit()
            // The stored value comes from the final button states, not from the tapped view; when
            // neither button 2 nor button 3 is checked, 1 is stored.
            if (mButton2.isChecked) {
                sharedPref.putInt("marker_theme", 2)
            } else if (mButton3.isChecked) {
                sharedPref.putInt("marker_theme", 3)
            } else {
                sharedPref.putInt("marker_theme", 1)
            }
            sharedPref.apply()
        }
    }
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        mButton1 = holder.findViewById(R.id.themeButton1) as ToggleButton
        mButton1.setOnClickListener(clickListener)
        mButton2 = holder.findViewById(R.id.themeButton2) as ToggleButton
        mButton2.setOnClickListener(clickListener)
        mButton3 = holder.findViewById(R.id.themeButton3) as ToggleButton
        mButton3.setOnClickListener(clickListener)
        // Defaults to 1 when nothing is saved; any value other than 2 or 3 also maps to the first
        // button.
        val selectedTheme = sharedPreferences!!.getInt("marker_theme", 1)
        val buttonForTheme = when (selectedTheme) {
            2 -> mButton2
            3 -> mButton3
            else -> mButton1
        }
        buttonForTheme.isChecked = true
    }
}
