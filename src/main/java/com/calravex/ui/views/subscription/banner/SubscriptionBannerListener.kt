package com.calravex.ui.views.subscription.banner

import app.analytics2.UpgradeNowView

/** The screen that handles a tap on a subscription banner. */
interface SubscriptionBannerListener {
    fun onBannerClick(clickType: String, properties: Map<String, String>, isPreQualification: Boolean, vertical: String)
}

/** Hands the banners' upgrade taps to the listener; the vertical is the attribution label. */
fun SubscriptionBannerListener.asUpgradeNowView(): UpgradeNowView =
    UpgradeNowView { event, data, _, label, _ ->
        onBannerClick(event, data.mapValues { it.value.toString() }, false, label)
    }
