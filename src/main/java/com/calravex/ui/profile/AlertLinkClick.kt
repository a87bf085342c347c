package com.calravex.ui.profile

/**
 * The source string reaches onLinkClicked (the alert links' handler) unchanged, even when it is
 * empty.
 */
internal class AlertLinkClick(private val viewModel: OverviewRedesignViewModel) : (String) -> Unit {
    override fun invoke(source: String) {
        viewModel.onLinkClicked(source)
    }
}
