/*
 * Forwards the given view action unchanged to the presenter's executeWhen.
 */
package com.calravex.ui.presenters.overview

internal fun OverviewPresenter.preApprovedCreditCardsExecuteWhenThird(action: (OverviewView) -> Unit) {
    this.executeWhen(action)
}
