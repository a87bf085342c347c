/*
 * Presents a subscription disclaimer in one TextView from the inflated binding, in three forms:
 * plain text, text with a tappable link span, or text whose whole view opens a terms page. Opening
 * links is left to the caller's openWebUrl, which both link forms call with the url and a null
 * second argument. Each setter replaces the text.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
     * The binding is inflated and attached to this view during construction, so the setters can be
     * called right after the view is created.
     */
    private val binding: SubscriptionDisclaimerBinding = SubscriptionDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTextOnlyDisclaimer(disclaimerText: String) {
        binding.disclaimerTextView.text = disclaimerText
    }

    /**
     * Shows the disclaimer with linkText as a link (appended when the text doesn't hold it) that
     * opens url.
     */
    fun setLearnMoreDisclaimer(disclaimerText: String, linkText: String, url: String, openWebUrl: (String, String?) -> Unit) {
        // If linkText is absent it is appended after a space. For example, "Terms apply." with
        // "Learn more" becomes "Terms apply. Learn more"; lastIndexOf then gives start 13, so the
        // span covers indices 13 to 23.
        val fullText = if (disclaimerText.contains(linkText)) disclaimerText else "$disclaimerText $linkText"
        val start = fullText.lastIndexOf(linkText)
        val text = SpannableString(fullText)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = openWebUrl(url, null)
        }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.disclaimerTextView.text = text
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        binding.disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Shows the free-trial terms, read out as contentDescription; a tap opens the terms at url.
     */
    fun setFreeTrialDisclaimer(disclaimerText: String, contentDescription: String, url: String, openWebUrl: (String, String?) -> Unit) {
        binding.disclaimerTextView.text = disclaimerText
        binding.disclaimerTextView.contentDescription = contentDescription
        // Here the whole TextView is the tap target rather than a span.
        binding.disclaimerTextView.setOnClickListener { openWebUrl(url, null) }
    }
}
