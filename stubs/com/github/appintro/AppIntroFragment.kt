// Stand-in for the AppIntro library's slide: a title, an image and a description.
package com.github.appintro

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment

class AppIntroFragment : Fragment(R.layout.appintro_fragment) {
    companion object {
        @JvmStatic
        fun newInstance(title: CharSequence, description: CharSequence, imageDrawable: Int) =
            AppIntroFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence("title", title)
                    putCharSequence("description", description)
                    putInt("image", imageDrawable)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = requireArguments()
        view.findViewById<TextView>(R.id.title).text = arguments.getCharSequence("title")
        view.findViewById<TextView>(R.id.description).text = arguments.getCharSequence("description")
        view.findViewById<ImageView>(R.id.image).setImageResource(arguments.getInt("image"))
    }
}
