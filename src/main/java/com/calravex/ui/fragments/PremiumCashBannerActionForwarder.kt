/*
 * Wraps OverviewPresenter as a two-argument callback that passes a
 * PremiumCashBrazeBannerView.PremiumCashBannerAction and its optional detail string to
 * onPremiumCashBannerAction. A null detail is forwarded as null.
 */
package com.calravex.ui.fragments

import com.calravex.ui.presenters.overview.OverviewPresenter
import com.calravex.ui.views.PremiumCashBrazeBannerView

internal class PremiumCashBannerActionForwarder(private val receiver: OverviewPresenter) : (PremiumCashBrazeBannerView.PremiumCashBannerAction, String?) -> Unit {
    override operator fun invoke(action: PremiumCashBrazeBannerView.PremiumCashBannerAction, detail: String?) = receiver.onPremiumCashBannerAction(action, detail)
}
