/*
 * Shows an offer sentence followed by a clickable advertiser disclosure, and forwards the data's
 * tooltip text to a listener when the disclosure is tapped. setData builds the spannable and
 * enables link handling. The listener field is read only at tap time, so it can be set before or
 * after setData.
 */
package com.calravex.ui.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.MarketingOffersBinding
import com.calravex.R
import com.calravex.util.dpToPx
import com.calravex.util.extensions.addClickableText

class MarketingOffersView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MarketingOffersBinding.inflate(LayoutInflater.from(context), this, true)
    private var marketingOffersListener: StringValueCallback? = null

    fun setMarketingOffersListener(listener: StringValueCallback?) {
        marketingOffersListener = listener
    }

    private fun createClickableText(data: MarketingOffersData): SpannableStringBuilder {
        // The disclosure follows the offer after one space, so the link is the tail of the
        // combined string: "Save 5%" and "Disclosure" give "Save 5% Disclosure".
        return "${data.offerText} ${data.advertiserDisclosureText}".addClickableText(
            linkText = data.advertiserDisclosureText,
            color = ContextCompat.getColor(context, R.color.text_link_default),
            // addClickableText passes this flag on as the span's underline
            appendSpace = true,
            callback = { notifyOfferClicked(this, data) },
        )
    }

    private fun notifyOfferClicked(view: MarketingOffersView, data: MarketingOffersData) {
        // With no listener registered, the tap does nothing.
        view.marketingOffersListener?.onStringSelected(data.tooltipText)
    }

    fun applyPadding() {
        // Sets 16dp of padding at the top and bottom and clears the left and right padding to 0.
        binding.contentLayout.setPadding(0, dpToPx(context, 16), 0, dpToPx(context, 16))
    }

    fun setData(data: MarketingOffersData) {
        binding.advertiserDisclosure.text = createClickableText(data)
        // Clickable spans in a TextView receive taps only with LinkMovementMethod installed, so
        // without this line the disclosure would not respond.
        binding.advertiserDisclosure.movementMethod = LinkMovementMethod.getInstance()
    }
}
