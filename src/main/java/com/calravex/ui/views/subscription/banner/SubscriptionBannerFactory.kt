package com.calravex.ui.views.subscription.banner

import android.content.Context
import javax.inject.Inject

class SubscriptionBannerFactory @Inject constructor(private val context: Context) {

    /**
     * Built on first access, then reused for this factory's lifetime; each view gets the factory's context.
     */
    private val subscriptionsDialsBannerView: SubscriptionsDialsBannerView by lazy {
        SubscriptionsDialsBannerView(context)
    }

    private val subscriptionsV3BannerView: SubscriptionsV3Banner by lazy {
        SubscriptionsV3Banner(context)
    }

    /** The control gets the dials banner, every variation the v3 banner. */
    fun createBanner(type: BannerType): SubscriptionBannerView? = when (type) {
        BannerType.SubscriptionControlBanner -> subscriptionsDialsBannerView
        else -> subscriptionsV3BannerView
    }

    enum class BannerType {
        SubscriptionControlBanner,
        SubscriptionVariation1Banner,
        SubscriptionVariation2Banner,
        SubscriptionVariation3Banner,
        SubscriptionVariation4Banner,
        SubscriptionVariation5Banner,
    }
}
