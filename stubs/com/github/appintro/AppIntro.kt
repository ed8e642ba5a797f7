// Stand-in for the AppIntro library, which no registry here serves: one slide at a time in the
// order added, with Skip, Next and Done buttons.
package com.github.appintro

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

open class AppIntro : AppCompatActivity() {
    private val slides = mutableListOf<Fragment>()
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.appintro)
        findViewById<View>(R.id.skip).setOnClickListener { onSkipPressed(slides.getOrNull(position)) }
        // Slides change only through Next here; the AppIntro library also lets the user swipe
        // between them.
        findViewById<View>(R.id.next).setOnClickListener { showSlide(position + 1) }
        findViewById<View>(R.id.done).setOnClickListener { onDonePressed(slides.getOrNull(position)) }
    }

    // The subclass adds its slides in onCreate; the first is shown once they are all there.
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        showSlide(position)
    }

    fun addSlide(fragment: Fragment) {
        slides += fragment
    }

    private fun showSlide(index: Int) {
        position = index
        supportFragmentManager.beginTransaction().replace(R.id.slide, slides[index]).commit()
        val last = index == slides.size - 1
        findViewById<View>(R.id.next).visibility = if (last) View.GONE else View.VISIBLE
        findViewById<View>(R.id.done).visibility = if (last) View.VISIBLE else View.GONE
    }

    @Suppress("DEPRECATION")
    fun setImmersiveMode() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    open fun onSkipPressed(currentFragment: Fragment?) {
    }

    open fun onDonePressed(currentFragment: Fragment?) {
    }
}
