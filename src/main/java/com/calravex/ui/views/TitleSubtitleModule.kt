/*
 * A title above a subtitle, set from code or from the TitleSubtitleModule XML attributes. An empty
 * title hides its text view, while the subtitle is always shown.
 */
package com.calravex.ui.views

import com.calravex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.TitleSubtitleBinding

class TitleSubtitleModule @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so it already exists when init assigns through the setters.
     */
    private val binding = TitleSubtitleBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String = ""
        set(value) {
            field = value
            binding.titleText.run {
                // Reads title after field has been set, so it sees the new value; an empty title
                // means GONE and takes no space.
                visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
                text = title
            }
        }

    var subtitle: CharSequence = ""
        set(value) {
            field = value
            binding.subtitle.text = value
        }

    init {
        // Missing attributes become empty strings, which leaves the title hidden.
        context.obtainStyledAttributes(attrs, R.styleable.TitleSubtitleModule).apply {
            title = getString(1) ?: ""
            subtitle = getString(0) ?: ""
            recycle()
        }
    }
}
