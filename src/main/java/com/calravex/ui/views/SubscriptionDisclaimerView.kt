package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SubscriptionDisclaimerBinding

/**
 * Shows a text-only subscription disclaimer.
 */
class SubscriptionDisclaimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflated and attached to this view at construction.
     */
    private val binding: SubscriptionDisclaimerBinding = SubscriptionDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Replaces any earlier disclaimer text.
     */
    fun setTextOnlyDisclaimer(disclaimerText: String) {
        binding.disclaimerTextView.text = disclaimerText
    }
}
