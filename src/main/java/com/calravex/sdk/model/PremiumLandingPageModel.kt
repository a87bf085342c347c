/*
 * Holds the content of a premium subscription landing page and fills placeholders in its display
 * texts with a PlaceholderFormatter. Gson maps the JSON keys that start with "3b_" onto the
 * three-bureau fields through their SerializedName annotations, because those keys cannot be
 * Kotlin names. Personalizing changes this model object itself instead of returning a copy.
 */
package com.calravex.sdk.model

import com.google.gson.annotations.SerializedName
import credit.format.PlaceholderFormatter

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which lets
 * fields missing from the JSON keep these defaults.
 */
data class PremiumLandingPageModel(
    val subscriptionType: String = "",
    val availableUponSubscription: Boolean = false,
    val availableUponSubscriptionText: String = "",
    val recurlyProductCode: String = "",
    val checkmarkListTitle: String = "",
    var checkmarkListItems: List<String> = emptyList(),
    var header: String = "",
    var subHeader: String = "",
    val mainImage: String = "",
    val slapiProductID: String = "",
    val subOfferText: String = "",
    val percentOffText: String = "",
    val standardPrice: String = "",
    val hasDiscountPrice: Boolean = false,
    val logosImage: String = "",
    val learnMoreLink: String = "",
    val ctaLockIcon: Boolean = false,
    val mixpanelProductOffer: String = "",
    val consent: String = "",
    val ctaText: String = "",
    val yellowLabelText: String = "",
    val planUIName: String = "",
    val isCROA: Boolean = false,
    val promoTermsLink: String = "",
    val promoTerms: String = "",
    val brazeOfferField: String = "",
    val promoImage: String = "",
    val promoImageDark: String = "",
    @field:SerializedName("3b_text") val threeBureauText: String = "",
    @field:SerializedName("3b_price") val threeBureauPrice: String = "",
    @field:SerializedName("3b_package_slapi_id") val threeBureauPackageSlapiId: String = "",
    @field:SerializedName("3b_package_recurly_code") val threeBureauPackageRecurlyCode: String = "",
    @field:SerializedName("3b_package_product_offer") val threeBureauPackageProductOffer: String = "",
    @field:SerializedName("3b_plan_ui_name") val threeBureauPlanUiName: String = "",
    var is3BCheckout: Boolean = false,
    val checkoutCTAText: String = "",
    var checkoutType: CheckoutType = CheckoutType.DEFAULT
)

/**
 * Only header, subHeader and checkmarkListItems are rewritten, which is why they are declared var.
 * All other texts keep their raw values.
 */
fun PremiumLandingPageModel.personalizeTexts(textsDelegate: PlaceholderFormatter) {
    header = textsDelegate.format(header)
    subHeader = textsDelegate.format(subHeader)
    checkmarkListItems = textsDelegate.formatAll(checkmarkListItems)
}
