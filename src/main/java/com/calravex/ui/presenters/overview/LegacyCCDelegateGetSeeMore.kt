/*
 * A function-value adapter that passes every view action it receives to presenter.executeWhen.
 */
package com.calravex.ui.presenters.overview

internal class LegacyCCDelegateGetSeeMore(private val presenter: OverviewPresenter) : ((OverviewView) -> Unit) -> Unit {

    override fun invoke(fn: (OverviewView) -> Unit) {
        presenter.executeWhen(fn)
    }
}
