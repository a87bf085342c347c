/*
 * A LinearLayout card that shows the texts of one PremiumLandingPageModel. bind must run before
 * any other use, because it assigns every lateinit field, and its first touch of binding inflates
 * the layout.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.PremiumFeatureBinding
import com.calravex.sdk.model.PremiumLandingPageModel

class PremiumLandingPageFeatureView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: PremiumFeatureBinding by lazy { PremiumFeatureBinding.inflate(LayoutInflater.from(context), this, true) }

    /**
     * bind stores this for callers. Like the other lateinit callbacks here, reading it before bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onTrackEvent: (eventName: String, properties: Map<String, String>) -> Unit

    lateinit var onCTAClick: (PremiumLandingPageModel) -> Unit

    lateinit var openWebUrl: (name: String, url: String) -> Unit

    lateinit var model: PremiumLandingPageModel

    /**
     * Shows the model's texts and hands the CTA click back with the model.
     */
    fun bind(
        model: PremiumLandingPageModel,
        onTrackEvent: (eventName: String, properties: Map<String, String>) -> Unit,
        openWebUrl: (name: String, url: String) -> Unit,
        onCTAClick: (PremiumLandingPageModel) -> Unit
    ) {
        this.model = model
        this.onTrackEvent = onTrackEvent
        this.openWebUrl = openWebUrl
        this.onCTAClick = onCTAClick
        // The first access to binding inflates the layout and attaches it to this view, so every
        // text field exists from this line on.
        binding.headerTextView.text = model.header
        binding.subHeaderTv.text = model.subHeader
        binding.subOfferText.text = model.subOfferText
        binding.percentOffText.text = model.percentOffText
        binding.regularPriceText.text = model.standardPrice
        binding.consentText.text = model.consent
        binding.yellowLabelTextView.text = model.yellowLabelText
        binding.availableUponSubscriptionText.text = model.availableUponSubscriptionText
        binding.ctaButton.text = model.ctaText
        // The lambda captures the model passed to this call, and setOnClickListener replaces any
        // earlier listener. After a rebind, a click reports only the latest model.
        binding.ctaButton.setOnClickListener { onCTAClick(model) }
    }
}
