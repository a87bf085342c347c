/*
 * Wraps the view model as a two-argument function that passes banner type and ctaType, either
 * possibly null, straight to onTellaRioBannerCtaClicked.
 */
package com.calravex.ui.profile

import com.calravex.ui.views.RRAOOPCtaType

import com.calravex.ui.views.RRAOOPBannerType

class BannerActionFunction(private val viewModel: OverviewRedesignViewModel) : Function2<RRAOOPBannerType?, RRAOOPCtaType?, Unit> {
    /**
     * The block body makes invoke return Unit whatever that handler returns.
     */
    override fun invoke(bannerType: RRAOOPBannerType?, ctaType: RRAOOPCtaType?) {
        viewModel.onTellaRioBannerCtaClicked(bannerType, ctaType)
    }
}
