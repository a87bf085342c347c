/*
 * A no-argument function value that calls onBrowseCreditCardsClick on each invoke.
 */
package com.calravex.ui.profile

class BrowseCreditCardsFunction(private val viewModel: OverviewRedesignViewModel) : Function0<Unit> {
    override fun invoke() = viewModel.onBrowseCreditCardsClick()
}
