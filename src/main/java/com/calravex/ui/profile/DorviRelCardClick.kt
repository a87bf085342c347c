/*
 * Passes the tapped card's item unchanged to the view model's onLexingtonLawClicked handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.dorvirel.LexingtonLawItem

internal class DorviRelCardClick(
    private val viewModel: OverviewRedesignViewModel
) : (LexingtonLawItem) -> Unit {
    override fun invoke(item: LexingtonLawItem) {
        viewModel.onLexingtonLawClicked(item)
    }
}
