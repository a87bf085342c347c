/*
 * A row for one offer, showing its logo, merchant name, cash-back amount and an optional distance.
 * setData drives it: it stores the offer, chooses how the logo is bound and formats the amount
 * into a string template. It also shows the distance only for physical offers and builds trackName
 * from a template with the merchant name filled in. A distance can also come from an XML attribute
 * at construction.
 */
package com.calravex.cashbase.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.ViewOffersRowBinding
import app.offers3.bindLogo
import com.calravex.R
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout
import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo
import com.calravex.cashbase.data.model.offers.OfferInfo
import com.calravex.cashbase.data.model.offers.PhysicalOfferInfo
import com.calravex.util.setCircularThumbnailFromUrl
import java.text.NumberFormat

class OffersRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TrackFrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOffersRowBinding = ViewOffersRowBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var offerInfo: OfferInfo? = null
    /**
     * -1 means no distance; setDistance hides the distance text for any negative value.
     */
    private var distance: Int = -1


    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.OffersRowView)
        setDistance(arr.getInteger(0, -1))
        arr.recycle()
    }

    /**
     * Under one mile the value stays in meters, so 800 gives "800" followed by the meters unit.
     * Otherwise it is converted to miles with at most two decimals, so 2414 gives "1.5" followed
     * by the miles unit.
     */
    private fun formatDistance(meters: Int): String {
        val dist: Double = meters.toDouble()
        var result = ""

        val formatter = NumberFormat.getNumberInstance()
        formatter.maximumFractionDigits = 2
        formatter.minimumFractionDigits = 0
        // 1609.344 meters make one mile
        if (dist < 1609.344) {
            result += "${formatter.format(dist)} ${context.getString(R.string.meters_unit)}"
        } else {
            result += "${formatter.format(dist / 1609.344)} ${context.getString(R.string.miles_unit)}"
        }
        return result
    }

    private fun setDistance(distance: Int) {
        this.distance = distance
        binding.distanceText.visibility = if (distance >= 0) VISIBLE else GONE
        binding.distanceText.text = formatDistance(this.distance)
    }

    private fun setOfferInfo(offerInfo: OfferInfo?) {
        this.offerInfo = offerInfo
        offerInfo?.apply {
            // Button-online offers bind their logo through bindLogo; every other offer loads
            // imageUrl as a circular thumbnail.
            if (offerInfo is ButtonOnlineOfferInfo) {
                offerInfo.bindLogo(binding.offerIconIv)
            } else {
                binding.offerIconIv.setCircularThumbnailFromUrl(offerInfo.imageUrl)
            }
            binding.merchantNameText.text = this.merchantName
            // A non-empty ratePercent is shown with a percent sign; otherwise rateFixed is shown
            // as a dollar amount.
            setAmountText(
                if (ratePercent.isNotEmpty())
                    ratePercent
                else
                    rateFixed,
                ratePercent.isNotEmpty()
            )
        }
    }

    /**
     * Fills the amount_key placeholder of the cash-back template. A percent value of "5" gives
     * "5%", a fixed value of "7.5" gives "$7.50", and a non-numeric fixed value such as "abc"
     * becomes "$abc" unchanged.
     */
    fun setAmountText(amount: String, isPercent: Boolean = true) {
        var amountStr = context.getString(R.string.get_cash_back_percent_text)
        val valueResult = if (isPercent)
            "$amount%"
        else {
            amount.toDoubleOrNull()?.let {
                "$${"%.2f".format(it)}"
            } ?: run {
                "$$amount"
            }
        }
        amountStr = amountStr.replace(
            context.getString(R.string.amount_key),
            valueResult
        )
        binding.cashbackText.text = amountStr
    }

    fun setData(offerInfo: OfferInfo) {
        setOfferInfo(offerInfo)
        val isPhysicalOffer = offerInfo is PhysicalOfferInfo
        // Offers that are not physical pass -1, which hides the distance text.
        setDistance(if (isPhysicalOffer) (offerInfo as PhysicalOfferInfo).distance else -1)
        trackName = context.getString(
            if (isPhysicalOffer) R.string.merchant_offer_tile_click_type else R.string.merchant_offer_tile_online_click_type
        )
        // The merchant_key placeholder in the chosen track template is replaced with the offer's
        // merchant name.
        trackName = trackName.replace(
            context.getString(R.string.merchant_key), offerInfo.merchantName
        )
    }
}
