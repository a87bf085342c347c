/*
 * Exposes presenter.executeWhen as a plain function that takes a view action.
 */
package com.calravex.ui.presenters.overview

class TooltipDelegate(
    private val presenter: OverviewPresenter
) : (OverviewView.() -> Unit) -> Unit {
    override fun invoke(action: OverviewView.() -> Unit) = presenter.executeWhen(action)
}
