package com.calravex.ui.cash.dashboard.balance

import com.calravex.cashbase.mvp.base.presenter.QueuePresenter
import com.calravex.cashbase.util.disposeOnRecreate
import com.calravex.sdk.model.BalanceInfo
import com.calravex.util.isCBVersion2
import com.calravex.util.toBalanceInfo

/**
 * Balance presenter shared by dashboard screens; shows the current cash profile balance on the view
 * each time the balance stream emits.
 */
interface BaseBalancePresenter<V: BalanceView> : QueuePresenter<V> {
  val balanceInteractor: BalanceInteractor

  fun subscribeToBalance() {
    // The emitted value is never read; each emission re-reads the balance from the current cash
    // profile, and nothing is shown while that profile is null.
    balanceInteractor.cashProfileRepository().balanceUpdates().observe().subscribe {
      executeWhen {
        balanceInteractor.cashProfileRepository().currentCashProfile()?.let {
          showBalance(it.toBalanceInfo(), it.isCBVersion2())
        }
      }
    }.disposeOnRecreate(this)
  }

  fun showBalance(data: BalanceInfo, isCBVersion2: Boolean)
}
