/*
 * Shows a three-page help walkthrough in immersive full-screen mode, with the skip and done labels
 * taken from string resources. Back, skip and done each close the screen with the same transition:
 * the screen beneath stays still while this one slides out to the right. For skip and done, the
 * library's handler runs first and then finish() is called here.
 */
package jp.gr.java_conf.soboku.eyesightrecovery

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.Fragment
import com.github.appintro.AppIntro
import com.github.appintro.AppIntroFragment

class HelpActivity: AppIntro() {
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveMode()
        // Looked up only after super.onCreate, which sets up the layout holding these buttons.
        val skipButton = findViewById<Button>(R.id.skip)
        skipButton.text = resources.getString(R.string.button_skip)
        val doneButton = findViewById<Button>(R.id.done)
        doneButton.text = resources.getString(R.string.button_done)
        addSlide(AppIntroFragment.newInstance(
            resources.getString(R.string.help_01_title),
            resources.getString(R.string.help_01_description),
            R.drawable.intro_01)
        )
        // Pages appear in the order they are added, so the second page shows help_03 and the third
        // shows help_02.
        addSlide(AppIntroFragment.newInstance(
            resources.getString(R.string.help_03_title),
            resources.getString(R.string.help_03_description),
            R.drawable.intro_03)
        )
        addSlide(AppIntroFragment.newInstance(
            resources.getString(R.string.help_02_title),
            resources.getString(R.string.help_02_description),
            R.drawable.intro_02)
        )
    }
    override fun onDonePressed(currentFragment: Fragment?) {
        super.onDonePressed(currentFragment)
        finish()
        // Called right after finish() so that the transition applies to this exit.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right)
    }

    override fun onSkipPressed(currentFragment: Fragment?) {
        super.onSkipPressed(currentFragment)
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_to_right)
    }
}
