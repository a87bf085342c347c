package com.calravex.ui.profile

/**
 * The source string reaches onAlertLinkClicked unchanged, even when it is empty.
 */
internal class AlertLinkClick(private val viewModel: OverviewRedesignViewModel) : (String) -> Unit {
    override fun invoke(source: String) {
        viewModel.onAlertLinkClicked(source)
    }
}
