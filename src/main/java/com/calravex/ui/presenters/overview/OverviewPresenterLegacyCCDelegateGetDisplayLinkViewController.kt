/*
 * Passes the view action straight to the presenter's executeWhen without changing or checking it.
 */
package com.calravex.ui.presenters.overview

internal class OverviewPresenterLegacyCCDelegateGetDisplayLinkViewController(private val presenter: OverviewPresenter) : ((OverviewView) -> Unit) -> Unit {
    override fun invoke(action: (OverviewView) -> Unit) {
        presenter.executeWhen(action)
    }
}
