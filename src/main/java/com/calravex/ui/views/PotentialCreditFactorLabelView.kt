/*
 * Label for the potential credit factor breakdown, with its text, a text color and a notification
 * badge. Each property setter writes straight to the inflated views. The text comes from the
 * layout's styled attribute, or a payments string by default.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.ViewCreditFactorLabelPotentialBinding
import com.calravex.R

/**
 * Label used with a PotentialCreditFactorBreakdownView
 */
class PotentialCreditFactorLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCreditFactorLabelPotentialBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set the label ('Payments' or 'Usage')
     */
    var label: String = binding.gradeLabel.text.toString()
        set(value) {
            // The initial value is read from the inflated text view, so the field begins in step
            // with the layout.
            field = value
            binding.gradeLabel.text = value
        }

    /**
     * Set the color of the label
     */
    var labelColor: Int = R.color.n075_n050
        set(value) {
            field = value
            // The value is a resource id and gets resolved to a color here. The default is never
            // applied to the view until something assigns this property.
            binding.gradeLabel.setTextColor(context.getColor(value))
        }

    /**
     * Set the notification count for this view
     */
    var notificationCount: Int = 0
        set(value) {
            field = value
            binding.notificationCount.apply {
                text = value.toString()
                // The badge shows only for counts above zero, so 0 or a negative count hides it.
                isVisible = value > 0
            }
        }

    init {
        attrs?.let {
            // Runs only when attributes were given; without them the label keeps the text from the
            // inflated layout.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PotentialCreditFactorLabelView)
            // Index 0 of the styleable is read, and a missing value falls back to the payments
            // label string.
            label = typedArray.getString(0) ?: context.getString(R.string.label_payments)
            typedArray.recycle()
        }
    }

}
