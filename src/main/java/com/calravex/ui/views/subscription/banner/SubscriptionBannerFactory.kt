package com.calravex.ui.views.subscription.banner

class SubscriptionBannerFactory {

    /**
     * Built on first access, then reused for this factory's lifetime; each view gets this factory.
     */
    private val subscriptionsDialsBannerView: SubscriptionsDialsBannerView by lazy {
        SubscriptionsDialsBannerView(this)
    }

    private val subscriptionsV3BannerView: SubscriptionsV3Banner by lazy {
        SubscriptionsV3Banner(this)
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
