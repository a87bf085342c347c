/*
 * Wraps presenter.executeWhen as a function value that forwards each view action unchanged.
 */
package com.calravex.ui.presenters.overview

internal class DorvirelDelegateGetContainer(private val presenter: OverviewPresenter) : ((OverviewView) -> Unit) -> Unit {

    override fun invoke(fn: (OverviewView) -> Unit) {
        presenter.executeWhen(fn)
    }
}
