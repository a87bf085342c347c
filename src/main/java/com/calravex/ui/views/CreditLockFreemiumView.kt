/*
 * Shows a body text with an inline learn-more link and a call-to-action button, both wired to
 * callbacks supplied through bindActions. The link is added to the body text only when bindActions
 * runs, and each tap on it calls the stored onLearnMoreClick.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CreditLockFreemiumBinding
import com.calravex.R
import com.calravex.util.extensions.addClickableText

class CreditLockFreemiumView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        CreditLockFreemiumBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is read only when the link is tapped, and it must be assigned before then or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onLearnMoreClick: () -> Unit

    private fun addLearnMoreLink() {
        val linkText = context.getString(R.string.learn_more_sentence)
        with(binding.bodyText) {
            // text.toString() drops any spans already on the body text before the link is added.
            text = text.toString().addClickableText(
                linkText,
                context.getColor(R.color.new_b100_n000),
            ) { onLearnMoreClick() }
            // Without a link movement method, a TextView does not deliver taps to clickable spans.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun bindActions(onLearnMoreClick: () -> Unit, onCtaClick: () -> Unit) {
        // Stored before the link is built so that the link's tap handler can reach it.
        this.onLearnMoreClick = onLearnMoreClick
        addLearnMoreLink()
        with(binding.ctaButton) {
            setOnClickListener { onCtaClick() }
        }
    }
}
