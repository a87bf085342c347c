package com.calravex.ui.profile

import com.calravex.ui.items.dorvirel.LexingtonLawItem

/**
 * Callback for the CTA, kept apart from the card tap handled by DorviRelCardClick.
 */
internal class DorviRelCtaClick(
    private val viewModel: OverviewRedesignViewModel
) : (LexingtonLawItem) -> Unit {
    override fun invoke(item: LexingtonLawItem) {
        viewModel.onLexingtonLawClicked(item)
    }
}
