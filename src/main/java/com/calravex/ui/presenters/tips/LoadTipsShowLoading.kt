/*
 * Stateless view action that shows loading, which LoadTipsShowList later hides.
 */
package com.calravex.ui.presenters.tips

internal object LoadTipsShowLoading: (TipsView) -> Unit {
    override fun invoke(view: TipsView) {
        view.showLoading()
    }
}
