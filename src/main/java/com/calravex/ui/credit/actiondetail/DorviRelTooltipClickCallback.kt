/*
 * Adapts onDorviRelTooltipClick to a (LexingtonLawItem, String, String?) -> Unit function; invoke
 * forwards item, disclosure and a possibly null title in that order.
 */
package com.calravex.ui.credit.actiondetail

import com.calravex.ui.items.dorvirel.LexingtonLawItem

class DorviRelTooltipClickCallback(private val receiver: ActionDetailViewModel) :
    (LexingtonLawItem, String, String?) -> Unit {
    fun dorviRelTooltipClick(item: LexingtonLawItem, disclosure: String, title: String?) =
        receiver.onDorviRelTooltipClick(item, disclosure, title)

    override fun invoke(item: LexingtonLawItem, disclosure: String, title: String?) {
        dorviRelTooltipClick(item, disclosure, title)
    }
}
