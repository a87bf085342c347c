package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.dorvirel.LexingtonLawItem

/**
 * Wraps onDorviRelCardClick as a (LexingtonLawItem) -> Unit callback bound to the view model.
 */
class DorviRelCardClickCallback(private val receiver: ActionDetailViewModel) : (LexingtonLawItem) -> Unit {
    fun dorviRelCardClick(p0: LexingtonLawItem) =
        receiver.onDorviRelCardClick(p0)

    override fun invoke(p0: LexingtonLawItem) {
        dorviRelCardClick(p0)
    }
}
