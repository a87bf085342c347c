/*
 * Declares the card-level calls of the declined screen: a header and footer, an action button, a
 * visibility callback, and a card call and a details call for each of three partner items.
 */
package com.calravex.ui.credit.plprequal.decline

import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.debtrelief.DebtReliefItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.selflender.SelfLenderItem

/**
 * The cards of the declined screen, each shown by every delegate that CompositeDeclinedDelegate
 * holds.
 */
interface PlJaldelinDeclineCardsView {
    fun showHeader()

    fun showFooter()

    fun showDorviRelCard(item: LexingtonLawItem)

    /**
     * The bullet is nullable, so a details call may carry text alone.
     */
    fun showDorviRelDetails(item: LexingtonLawItem, text: String, bullet: String?)

    fun showSelfLenderCard(item: SelfLenderItem)

    fun showDebtReliefCard(item: DebtReliefItem)

    fun showDebtReliefDetails(item: DebtReliefItem)

    fun showActionButton(item: ButtonItem)

    fun showSelfLenderDetails(item: SelfLenderItem)

    fun onVisibleToUser()
}
