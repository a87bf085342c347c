/*
 * Shows a card banner whose title, up to three bullet texts and button label come from a feature
 * model, with a click listener attached to the button. Card elevation and corner radius come from
 * dimension resources at construction, and the view reports fixed module tracking properties.
 */
package com.calravex.ui.views.overview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.binding.GarvoRoEnrolmentBannerBinding
import com.calravex.R
import com.calravex.analytics.ModuleTrackingEvent
import com.calravex.sdk.model.CB2UpsellBannerFeatureModel

class CashEnrolBannerModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : CardView(context, attrs, defStyle), ModuleTrackingEvent {

    private val binding = GarvoRoEnrolmentBannerBinding.inflate(LayoutInflater.from(context), this)

    init {
        cardElevation = resources.getDimension(R.dimen.elevation_card_default)
        radius = resources.getDimension(R.dimen.default_card_corner_radius)
    }

    /**
     * Maps positions 0 to 2 to the three bullet text views; any other index gives null.
     */
    private fun getCheckmarkView(index: Int) = when (index) {
        0 -> binding.bullet1Text
        1 -> binding.bullet2Text
        2 -> binding.bullet3Text
        else -> null
    }

    fun bind(model: CB2UpsellBannerFeatureModel?, listener: View.OnClickListener?) {
        model?.run {
            binding.titleText.text = header
            // Texts after the third are dropped, because getCheckmarkView returns null for index 3
            // and above.
            this.checkmarkTexts.forEachIndexed { index, text -> getCheckmarkView(index)?.text = text }
            binding.learnMoreButton.text = cta
        }
        // Runs even when the model is null, so the listener is still set; passing a null listener
        // clears it.
        binding.learnMoreButton.setOnClickListener(listener)
    }

    override val moduleProperties get() = ModuleTrackingEvent.ModuleProperties(
        "Banking",
        0,
        "Builder 2.0 Unenrolled Overview",
    )
}
