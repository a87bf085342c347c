/*
 * Shows the presenter's tips as read at invoke time, then hides the loading indicator that
 * LoadTipsShowLoading showed.
 */
package com.calravex.ui.presenters.tips

internal class LoadTipsShowList(
    private val presenter: TipsV2Presenter
): (TipsView) -> Unit {
    override fun invoke(view: TipsView) {
        view.showTips(presenter.tips)
        view.hideLoading()
    }
}
