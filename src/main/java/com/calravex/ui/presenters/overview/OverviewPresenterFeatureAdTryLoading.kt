package com.calravex.ui.presenters.overview

import com.calravex.util.extensions.tryLoading

/**
 * Adapts the presenter's tryLoading extension to a plain function taking message and block.
 */
internal class OverviewPresenterFeatureAdTryLoading(private val presenter: OverviewPresenter) : (String, () -> Unit) -> Unit {
    // Runs the block with the loading indicator shown and reports CalraVexException with the given message.
    override fun invoke(errorMessage: String, block: () -> Unit) {
        presenter.tryLoading(errorMessage, block)
    }
}
