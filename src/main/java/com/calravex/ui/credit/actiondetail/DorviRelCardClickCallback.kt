package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.dorvirel.LexingtonLawItem

/**
 * Wraps onDorviRelCardClick as a (LexingtonLawItem) -> Unit callback bound to the view model.
 */
class DorviRelCardClickCallback(private val receiver: ActionDetailViewModel) : (LexingtonLawItem) -> Unit {
    fun dorviRelCardClick(item: LexingtonLawItem) =
        receiver.onDorviRelCardClick(item)

    override fun invoke(item: LexingtonLawItem) {
        dorviRelCardClick(item)
    }
}
