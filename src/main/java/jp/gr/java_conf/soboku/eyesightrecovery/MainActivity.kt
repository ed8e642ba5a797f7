/*
 * Sets up the main screen in onCreate and, in onResume, applies the stored marker size and theme
 * to both circles, so changes made in settings show on return. A tap on the arrow runs play().
 * play() hides the controls, forces full brightness and keep-screen-on, and starts one
 * AnimatorSet: a 500 ms arrow fade, then 5000 ms of movement picked by the two radio groups.
 * CircleAnimatorListener, given this activity, listens to that whole sequence.
 */
package jp.gr.java_conf.soboku.eyesightrecovery

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.animation.CircleAnimatorListener
import app.animation.PlayArrowHideListener
import c.b.b.a.a.t.InterstitialAd

class MainActivity: AppCompatActivity() {
    companion object {
        // The radio button checked in each group when the screen opens
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    var animatorSet = AnimatorSet()
    // Set when help is shown on the first launch; the next session's end skips the ad once.
    @JvmField
    var helpShown = false
    lateinit var interstitialAd: InterstitialAd
    private val viewCache = HashMap<Int, View?>()

    /**
     * getOrPut treats a stored null as absent, so an id with no view is looked up again on each
     * call instead of being cached.
     */
    fun findViewCached(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        for (id in intArrayOf(R.id.radio_group_pattern, R.id.radio_group_zoom_direction)) {
            val group = findViewCached(id) as RadioGroup
            group.check(group.getChildAt(DEFAULT_INDEX).id)
        }
        interstitialAd = InterstitialAd(this)
        interstitialAd.loadAd()
        findViewCached(R.id.play_arrow)!!.setOnClickListener { play() }
        findViewCached(R.id.button_settings)!!.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key counts as a first launch. The flag is cleared before help opens, so later
        // launches skip help; apply() writes it in the background.
        if (preferences.getBoolean("first_launch", true)) {
            preferences.edit().putBoolean("first_launch", false).apply()
            helpShown = true
            startActivity(Intent(this, HelpActivity::class.java))
        }
    }

    // Shows the markers in the size and theme that the settings screen stored.
    override fun onResume() {
        super.onResume()
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Sizes 1, 2 and 3 map to 40, 64 and 88 dp; a missing key or any other number gives 40 dp.
        // Themes fall back to marker_1 the same way.
        val sizeDp = when (preferences.getInt("marker_size", 1)) {
            2 -> 64
            3 -> 88
            else -> 40
        }
        val marker = when (preferences.getInt("marker_theme", 1)) {
            2 -> R.drawable.marker_2
            3 -> R.drawable.marker_3
            else -> R.drawable.marker_1
        }
        // Converts dp to pixels and truncates: 64 dp at density 1.5 is 96 px, while 40 dp at
        // density 1.33 is 53.2 and becomes 53.
        val sizePx = (sizeDp * resources.displayMetrics.density).toInt()
        for (id in intArrayOf(R.id.circle_left, R.id.circle_right)) {
            val circle = findViewCached(id) as ImageView
            circle.layoutParams = circle.layoutParams.apply {
                width = sizePx
                height = sizePx
            }
            circle.setImageResource(marker)
        }
    }

    /**
     * Returns the checked button's position, not its id. With nothing checked the id is -1,
     * findViewById(-1) returns null, no child matches and the result is -1, which play() handles
     * like index 0.
     */
    private fun checkedIndex(groupId: Int): Int {
        val group = findViewCached(groupId) as RadioGroup
        return group.indexOfChild(group.findViewById(group.checkedRadioButtonId))
    }

    private fun play() {
        for (id in intArrayOf(R.id.button_settings, R.id.radio_group_pattern, R.id.radio_group_zoom_direction)) {
            findViewCached(id)!!.visibility = View.INVISIBLE
        }
        // Full brightness and keep-screen-on; ControlsFadeInListener restores both.
        window.attributes.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val left = findViewCached(R.id.circle_left)!!
        val right = findViewCached(R.id.circle_right)!!
        val guide = findViewCached(R.id.guide_horizontal)!!
        val arrowFade = ObjectAnimator.ofFloat(findViewCached(R.id.play_arrow), "alpha", 1.0f, 0.0f)
        arrowFade.duration = 500
        arrowFade.addListener(PlayArrowHideListener(this))

        // Pattern 0 moves the circles apart sideways; pattern 1 moves them and the guide up.
        val up = checkedIndex(R.id.radio_group_pattern) == 1
        // Zoom direction 0 zooms in (the circles grow), 1 zooms out (they shrink).
        val scale = if (checkedIndex(R.id.radio_group_zoom_direction) == 1) 0.5f else 2.0f
        val metrics = resources.displayMetrics
        val movement = mutableListOf<Animator>(ObjectAnimator.ofFloat(guide, "alpha", 0.0f, 1.0f))
        if (up) {
            // Negative so the views rise: on a 1920 px tall screen they move 480 px up. With one
            // value given, each animator starts from the view's current translation.
            val distance = -metrics.heightPixels / 4f
            for (view in listOf(left, right, guide)) {
                movement += ObjectAnimator.ofFloat(view, "translationY", distance)
            }
        } else {
            // A quarter of the width each way: on a 1080 px wide screen the left circle ends at
            // -270 px and the right at +270 px.
            val distance = metrics.widthPixels / 4f
            movement += ObjectAnimator.ofFloat(left, "translationX", -distance)
            movement += ObjectAnimator.ofFloat(right, "translationX", distance)
        }
        for (circle in listOf(left, right)) {
            movement += ObjectAnimator.ofFloat(circle, "scaleX", scale)
            movement += ObjectAnimator.ofFloat(circle, "scaleY", scale)
        }
        val moveSet = AnimatorSet()
        // A duration set on the set applies to every child, so all movement takes 5000 ms.
        moveSet.duration = 5000
        moveSet.playTogether(movement)

        animatorSet = AnimatorSet()
        // The movement starts when the arrow fade ends, so a session lasts 5500 ms.
        animatorSet.playSequentially(arrowFade, moveSet)
        animatorSet.addListener(CircleAnimatorListener(this))
        animatorSet.start()
    }
}
