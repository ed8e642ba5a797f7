/*
 * Builds the launcher activity through the full create, start and resume sequence. It then renders
 * the window's decor view into a bitmap of the same size and saves it as a PNG.
 */
package jp.gr.java_conf.soboku.eyesightrecovery

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

// The start, not a test: starts the manifest's launcher activity, as the host would, and writes
// its window to target/screen.png. Run it with the README's start command.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        val view = Robolectric.buildActivity(launcher, intent).setup().get().window.decorView
        // createBitmap throws if the decor view's width or height is 0, so this relies on setup()
        // having laid out the window.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The class's native graphics mode is what makes draw() produce real pixels.
        view.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored. The target folder must exist, or
        // FileOutputStream throws.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
