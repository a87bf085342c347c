/*
 * Forwards the item, the title and the nullable text, in that order, to the view model's tooltip
 * handler.
 */
package com.calravex.ui.profile

import com.calravex.ui.items.dorvirel.LexingtonLawItem

internal class DorviRelTooltipClick(
    private val viewModel: OverviewRedesignViewModel
) : (LexingtonLawItem, String, String?) -> Unit {
    override fun invoke(item: LexingtonLawItem, title: String, text: String?) {
        viewModel.onDorviRelTooltipClick(item, title, text)
    }
}
