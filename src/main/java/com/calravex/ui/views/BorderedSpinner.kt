/*
 * Wraps a spinner and a text label, inflated from a layout into this RelativeLayout, so that a tap
 * on the caret area opens the spinner. The init block wires that click and fills the label from
 * the BorderedSpinner styleable. Callers then reach the spinner through spinner, and can replace
 * or hide the label through text.
 */
package com.calravex.ui.views

import com.calravex.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.DropdownSpinnerBinding

class BorderedSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) :
    RelativeLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: DropdownSpinnerBinding =
        DropdownSpinnerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Forwards the tap to performClick on the inner spinner, so the spinner handles it as if it
     * had been touched directly. The clicked view is ignored.
     */
    private fun performSpinnerClick(
        binding: DropdownSpinnerBinding,
        @Suppress("UNUSED_PARAMETER") v: View
    ) {
        binding.dropdownSpinner.performClick()
    }

    init {

        binding.apply {
            caretLayout.setOnClickListener { performSpinnerClick(this, it) }

            // Index 0 is the first attribute declared in the BorderedSpinner styleable, and a
            // missing value leaves the label text null. The typed array is recycled right after
            // that one read.
            context.obtainStyledAttributes(attrs, R.styleable.BorderedSpinner)
                .also { a ->
                    label.text = a.getString(0)
                }.recycle()
        }

    }

    val spinner: DynamicWidthSpinner
        get() {
            return binding.dropdownSpinner
        }

    var text: CharSequence?
        get() {
            return binding.label.text
        }
        set(value) {
            binding.label.let {
                it.text = value
                // Null hides the label with GONE so it takes no space. Any non-null value, even an
                // empty one, makes it visible again.
                it.visibility = if (value == null) View.GONE else View.VISIBLE
            }
        }
}
