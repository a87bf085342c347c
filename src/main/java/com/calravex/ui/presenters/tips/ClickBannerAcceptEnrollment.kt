/*
 * Stateless view action for the CASH_NOT_ENROLLED banner click that calls enroll on the view.
 */
package com.calravex.ui.presenters.tips

internal object ClickBannerAcceptEnrollment: (TipsView) -> Unit {
    override fun invoke(view: TipsView) {
        view.enroll()
    }
}
