package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.dorvirel.LexingtonLawItem

/**
 * Three arguments are forwarded in order, and the last string may be null without being defaulted.
 */
class DorviRelTooltipClickCallback(private val receiver: ActionDetailViewModel) :
    (LexingtonLawItem, String, String?) -> Unit {
    fun dorviRelTooltipClick(p0: LexingtonLawItem, p1: String, p2: String?) =
        receiver.onDorviRelTooltipClick(p0, p1, p2)

    override fun invoke(p0: LexingtonLawItem, p1: String, p2: String?) {
        dorviRelTooltipClick(p0, p1, p2)
    }
}
