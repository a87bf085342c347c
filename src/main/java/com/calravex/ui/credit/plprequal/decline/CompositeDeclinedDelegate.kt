package com.calravex.ui.credit.plprequal.decline

import com.calravex.ui.items.button.ButtonItem
import com.calravex.ui.items.debtrelief.DebtReliefItem
import com.calravex.ui.items.dorvirel.LexingtonLawItem
import com.calravex.ui.items.selflender.SelfLenderItem

/**
 * Sends each call to every delegate in constructor order. With no delegates, every call does
 * nothing. If one delegate throws, the delegates after it are not called for that event.
 */
class CompositeDeclinedDelegate(
    private vararg val delegates: PlJaldelinDeclineCardsView
) : PlJaldelinDeclineCardsView {
    override fun showHeader() {
        delegates.forEach { it.showHeader() }
    }

    override fun showFooter() {
        delegates.forEach { it.showFooter() }
    }

    override fun showDorviRelCard(item: LexingtonLawItem) {
        delegates.forEach { it.showDorviRelCard(item) }
    }

    override fun showDorviRelDetails(item: LexingtonLawItem, text: String, bullet: String?) {
        delegates.forEach { it.showDorviRelDetails(item, text, bullet) }
    }

    override fun showSelfLenderCard(item: SelfLenderItem) {
        delegates.forEach { it.showSelfLenderCard(item) }
    }

    override fun showDebtReliefCard(item: DebtReliefItem) {
        delegates.forEach { it.showDebtReliefCard(item) }
    }

    override fun showDebtReliefDetails(item: DebtReliefItem) {
        delegates.forEach { it.showDebtReliefDetails(item) }
    }

    override fun showActionButton(item: ButtonItem) {
        delegates.forEach { it.showActionButton(item) }
    }

    override fun showSelfLenderDetails(item: SelfLenderItem) {
        delegates.forEach { it.showSelfLenderDetails(item) }
    }

    override fun onVisibleToUser() {
        delegates.forEach { it.onVisibleToUser() }
    }

}
