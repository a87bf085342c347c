/*
 * Collects optional subscription-screen text sections in one mutable holder; every property starts
 * null, so callers must null-check each.
 */
package com.calravex.sdk.model

class SubscriptionCopy {

    var banner: SubscriptionBannerCopy? = null

    var bannerV2: SubscriptionBannerV2? = null

    /**
     * Uses the same header, subheader and cta shape as each second-version banner slot.
     */
    var bannerCredit: SubscriptionBannerV2Copy? = null

    var bannerV3: SubscriptionBannersV3? = null

    var holdDialog: HoldDialogCopy? = null

    var exitIntentDialogText: String? = null

    var premiumDelightDialog: PremiumDelightDialogCopy? = null

    var premiumDelightDialogV2: PremiumDelightDialogCopy? = null

    var premiumWelcomeScreens: List<PremiumWelcomeScreenCopy>? = null

    var welcomeBanner: PremiumWelcomeBannerCopy? = null

    var premiumCTALogin: PremiumCTALoginCopy? = null
}
