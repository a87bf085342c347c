/*
 * Posts LoadTipsShowList through the presenter, and LoadTipsTask calls it on the provider's
 * dispatcher.
 */
package com.calravex.ui.presenters.tips

internal class LoadTipsUpdate(var presenter: TipsV2Presenter) {
    fun update() {
        presenter.viewAction(LoadTipsShowList(presenter))
    }
}
