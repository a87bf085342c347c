/*
 * Drives the balance breakdown view. On first attach it reads the fragment arguments as
 * BalanceBreakdownArgData and shows the breakdown, and each click handler either picks a tooltip
 * string resource or closes. Every call goes through executeIf, whose lambda receives the view.
 */
package com.calravex.ui.cash.balancebreakdown

import com.calravex.R
import com.calravex.cashbase.mvp.base.presenter.BasePresenter
import javax.inject.Inject

class BalanceBreakdownPresenter @Inject constructor() : BasePresenter<BalanceBreakdownView>() {

    override fun onAttachFirst(view: BalanceBreakdownView) {
        super.onAttachFirst(view)
        executeIf {
            // The cast throws ClassCastException when fragmentArgs is not BalanceBreakdownArgData,
            // including when it is null.
            it.showBalanceBreakdown((it.fragmentArgs as BalanceBreakdownArgData).balanceBreakdown)
        }
    }

    fun onCloseClicked() {
        executeIf {
            it.showEmptyState()
        }
    }

    fun onTotalInfoClicked() {
        executeIf {
            it.setTabIndex(R.string.balance_breakdown_total_builder_balance_tooltip)
        }
    }

    fun onSecuredInfoClicked() {
        executeIf {
            it.setTabIndex(R.string.balance_breakdown_secured_builder_balance_tooltip)
        }
    }

    fun onReservedInfoClicked() {
        executeIf {
            it.setTabIndex(R.string.balance_breakdown_reserved_builder_payment_tooltip)
        }
    }

    fun onUtilizedInfoClicked() {
        executeIf {
            it.setTabIndex(R.string.balance_breakdown_utilized_builder_balance_tooltip)
        }
    }
}
