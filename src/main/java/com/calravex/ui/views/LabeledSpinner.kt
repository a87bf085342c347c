/*
 * Shows a spinner with a label taken from a required string resource attribute, plus a caret
 * image. Tapping the caret is forwarded as a click on the spinner. A second, optional text label
 * can be set through the text property, which shows the label when the value is non-null and hides
 * it when the value is null.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calravex.R
import app.binding.LabeledSpinnerBinding

class LabeledSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : ConstraintLayout(
    context, attrs, defStyleAttr, defStyleRes) {

    var text: String? = null
        set(value) {
            field = value

            // The label is looked up by id on every assignment, not through the binding.
            val textLabel = findViewById<TextView>(R.id.text_spinner_label)
            textLabel.text = value
            // A null value hides the label; an empty string still shows it.
            textLabel.visibility = if (field != null) View.VISIBLE else View.GONE
        }

    init {

        val binding = LabeledSpinnerBinding.inflate(LayoutInflater.from(context), this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabeledSpinner)
        // The attribute must be present. Otherwise -1 is passed to getString, which has no
        // resource with that id to return.
        val labelTextId = typedArray.getResourceId(0, -1)
        binding.spinnerLabelText.text = context.getString(labelTextId)
        // Tapping the caret performs a click on the spinner, so both open it the same way.
        binding.spinnerCaretImage.setOnClickListener { binding.labeledSpinner.performClick() }

        typedArray.recycle()
    }
}
