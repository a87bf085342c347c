/*
 * Stateless view action for the CASH_ENROLLED_NOT_FUNDED banner click that opens LearnMore.
 */
package com.calravex.ui.presenters.tips

internal object ClickBannerLearnMore: (TipsView) -> Unit {
    override fun invoke(view: TipsView) {
        view.openLearnMore()
    }
}
