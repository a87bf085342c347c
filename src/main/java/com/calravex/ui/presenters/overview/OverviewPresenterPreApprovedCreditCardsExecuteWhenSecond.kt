/*
 * Forwards the given view function unchanged to the presenter's executeWhen.
 */
package com.calravex.ui.presenters.overview

internal fun OverviewPresenter.preApprovedCreditCardsExecuteWhenSecond(fn: (OverviewView) -> Unit) {
    executeWhen(fn)
}
