/*
 * Card with highlighted primary text, body text and an action button; the button's taps go to
 * onActionTapped, and its label and analytics names are set together.
 */
package com.calravex.ui.cash.valnerex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.HighlightCardBinding
import com.calravex.ui.views.HighlightableTextView

@StabilityInferred(parameters = 0)
class ValneRexHighLightableCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: HighlightCardBinding =
        HighlightCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The button listener is only installed when this property is first assigned, so taps before
     * that do nothing; assigning null still installs it, and it then invokes nothing.
     */
    var onActionTapped: (() -> Unit)? = null
        set(value) {
            field = value
            binding.actionBtn.setOnClickListener { onActionClicked() }
        }

    private fun onActionClicked() {
        onActionTapped?.invoke()
    }

    fun setTextAndTracking(text: String, analyticsTrackName: String, analyticsVerticalName: String) {
        binding.actionBtn.text = text
        binding.actionBtn.trackName = analyticsTrackName
        binding.actionBtn.verticalName = analyticsVerticalName
    }

    fun setHighlightedText(text: String, highlightedText: String?) {
        // highlightedText may be null and is handed to HighlightableTextView.highlight unchanged.
        binding.primaryTv.highlight(text, highlightedText)
    }

    fun setBodyText(text: String) {
        binding.secondaryTv.text = text
    }
}
