/*
 * Displays one offer as a tile with the merchant image and a cashback value, and sets the tile's
 * click-tracking name from that offer. Callers pass the offer to setData. setData stores it, loads
 * the image into merchantTileIv and writes the value text. It then builds trackName by putting the
 * merchant name into a template read from string resources.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.FeaturedOfferTileBinding
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.util.loadOfferImage

@StabilityInferred(parameters = 0)
class FeaturedOfferTileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TrackFrameLayout(context, attrs, defStyleAttr) {
    private var offerInfo: ButtonOnlineOfferInfo? = null
    /**
     * Inflation waits until first access, which is the first setData call, and the layout is
     * attached to this view at that point.
     */
    private val binding by lazy {
        createBinding(context)
    }

    private fun createBinding(context: Context): FeaturedOfferTileBinding {
        val linearLayout = LayoutInflater.from(context)
        return FeaturedOfferTileBinding.inflate(linearLayout, this, true)
    }

    // Shows the value as a percentage, or as a dollar amount when addPercentage is false
    private fun setValueText(value: String?, addPercentage: Boolean = true) {
        // For example, "5" becomes "5%", or "$5" when addPercentage is false.
        var valueWithPercentage = "$value%"
        if (!addPercentage) valueWithPercentage = "$" + value
        binding.cashbackAmountTv.text = valueWithPercentage
    }

    private fun setOfferInfo(offerInfo: ButtonOnlineOfferInfo?) {
        this.offerInfo = offerInfo
        offerInfo?.let {
            binding.merchantTileIv.run {
                loadOfferImage(it, this, this@FeaturedOfferTileView.context)
            }
            // When cashbackText is null or empty, fallbackText is shown as a dollar amount instead
            // of a percentage.
            if (!it.cashbackText.isNullOrEmpty()) {
                setValueText(it.cashbackText)
            } else {
                setValueText(it.fallbackText, false)
            }
        }
    }

    fun setData(data: ButtonOnlineOfferInfo) {
        setOfferInfo(data)
        // The template is read again on each call, so repeated setData calls don't stack
        // substitutions. A null merchant name removes the key and leaves nothing in its place.
        trackName = context.getString(R.string.merchant_offer_tile_click_type)
        // Put the merchant name in place of the merchant key in the track name
        trackName = trackName.replace(context.getString(R.string.merchant_key), offerInfo?.merchantName.orEmpty())
    }
}
