/*
 * Bundles five required banner variants into one immutable value.
 */
package com.calravex.sdk.model

data class SubscriptionBannersV3(
    val variantOne: SubscriptionBannerVariantV3,
    val variantTwo: SubscriptionBannerVariantV3,
    val variantThree: SubscriptionBannerVariantV3,
    val variantFour: SubscriptionBannerVariantV3,
    val variantFive: SubscriptionBannerVariantV3
) {
    /**
     * Codes 1 to 5 follow the order of the five properties.
     */
    companion object {
        const val VARIANT_ONE = 1
        const val VARIANT_TWO = 2
        const val VARIANT_THREE = 3
        const val VARIANT_FOUR = 4
        const val VARIANT_FIVE = 5
    }
}
