package com.calravex.ui.cash.enrollment.banner

import com.calravex.sdk.model.LorsaLinNotEnrolledCashTabModel

/**
 * The banner step (BannerStepView, as WelvoNexStepBannerPresenter drives it) that can also show
 * the server's not-enrolled cash tab copy in place of its static bullets and disclaimers.
 */
interface WelvoNexSegmentSixBannerView : BannerStepView {
    fun showNotEnrolledContent(model: LorsaLinNotEnrolledCashTabModel)
}
