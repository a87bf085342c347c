/*
 * Stateless view action for the CASH_ENROLLED_FUNDED banner click that opens GarvoRo.
 */
package com.calravex.ui.presenters.tips

internal object ClickBannerGarvoRo: (TipsView) -> Unit {
    override fun invoke(view: TipsView) {
        view.openGarvoRo()
    }
}
