/*
 * Turns presenter.executeWhen into a callable object, handing each view action straight through.
 */
package com.calravex.ui.presenters.overview

internal class OffersCarouselDelegateExecuteIf(private val presenter: OverviewPresenter) : ((OverviewView) -> Unit) -> Unit {

    override fun invoke(fn: (OverviewView) -> Unit) {
        presenter.executeWhen(fn)
    }
}
