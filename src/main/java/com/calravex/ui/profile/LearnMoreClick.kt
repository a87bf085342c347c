package com.calravex.ui.profile

/**
 * The call goes to onLearnMoreClicked, whatever this class's name suggests.
 */
internal class LearnMoreClick(private val viewModel: OverviewRedesignViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onLearnMoreClicked()
    }
}
