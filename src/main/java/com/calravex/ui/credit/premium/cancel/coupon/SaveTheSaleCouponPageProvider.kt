/*
 * Builds the coupon page model from the string variables of a single experiment. Each model field
 * is read by its own key through lookupFeatureString, and a missing variable becomes an empty
 * string.
 */
package com.calravex.ui.credit.premium.cancel.coupon

import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.creditbase.model.Experiment
import com.calravex.sdk.model.SaveTheSaleCouponPageModel
import javax.inject.Inject

class SaveTheSaleCouponPageProvider @Inject constructor(
    private val expManager: ExperimentsManager,
) : PremiumCouponPageProvider {

    /**
     * The experiment name is resolved once, when the provider is constructed.
     */
    private val experimentName = Experiment.PREMIUMSAVETHESALECOUPON_AND.experimentName
    private val secondCtaTextKey = "secondCtaText"
    private val yellowLabelTextKey = "yellowLabelText"
    private val firstCtaTextKey = "firstCtaText"
    private val timerInMinutesKey = "timerInMinutes"
    private val headerTextKey = "headerText"
    private val subHeaderTextKey = "subHeaderText"
    /**
     * The under-14 and over-14 keys come in matching triples of offer text, coupon and success
     * text.
     */
    private val under14OfferTextKey = "under14DollarsOfferText"
    private val under14CouponKey = "under14DollarsCoupon"
    private val under14SuccessTextKey = "under14DollarsSuccessText"
    private val over14OfferTextKey = "over14DollarsOfferText"
    private val over14CouponKey = "over14DollarsCoupon"
    private val over14SuccessTextKey = "over14DollarsSuccessText"

    /**
     * orEmpty turns a null result into "", so no model field is ever null.
     */
    private fun lookupFeatureString(variableKey: String): String =
        expManager.getFeatureString(experimentName, variableKey).orEmpty()

    /**
     * Every call queries the experiment manager again for all twelve keys. timerInMinutes is kept
     * as a raw string and is not parsed here.
     */
    override fun getCouponPageModel(): SaveTheSaleCouponPageModel =
        SaveTheSaleCouponPageModel(
            secondCtaText = lookupFeatureString(secondCtaTextKey),
            yellowLabelText = lookupFeatureString(yellowLabelTextKey),
            firstCtaText = lookupFeatureString(firstCtaTextKey),
            timerInMinutes = lookupFeatureString(timerInMinutesKey),
            headerText = lookupFeatureString(headerTextKey),
            subHeaderText = lookupFeatureString(subHeaderTextKey),
            under14DollarsOfferText = lookupFeatureString(under14OfferTextKey),
            under14DollarsCoupon = lookupFeatureString(under14CouponKey),
            under14DollarsSuccessText = lookupFeatureString(under14SuccessTextKey),
            over14DollarsOfferText = lookupFeatureString(over14OfferTextKey),
            over14DollarsCoupon = lookupFeatureString(over14CouponKey),
            over14DollarsSuccessText = lookupFeatureString(over14SuccessTextKey),
        )
}
