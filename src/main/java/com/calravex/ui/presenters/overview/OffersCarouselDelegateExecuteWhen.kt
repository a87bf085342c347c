/*
 * Exposes presenter.executeWhen as a plain function value that forwards each view action as is.
 */
package com.calravex.ui.presenters.overview

internal class OffersCarouselDelegateExecuteWhen(private val presenter: OverviewPresenter) : ((OverviewView) -> Unit) -> Unit {

    override fun invoke(fn: (OverviewView) -> Unit) {
        presenter.executeWhen(fn)
    }
}
