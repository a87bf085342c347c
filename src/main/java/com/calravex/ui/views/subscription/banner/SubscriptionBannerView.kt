package com.calravex.ui.views.subscription.banner

import android.view.View

/** A subscription banner that the factory hands out; it gives the view to add to the screen. */
interface SubscriptionBannerView {
    fun createView(position: Int, listener: SubscriptionBannerListener): View
}
