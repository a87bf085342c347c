/*
 * Hosts the move-transactions screen on the cash fragment-activity base.
 */
package com.calravex.ui.cash.valnerex.transactions

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

/**
 * Starts on ValneRexMoveTransactionsFragment with an empty screen title.
 */
internal class ValneRexMoveTransactionsActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = ""

    /**
     * Each call yields a new fragment from Factory.create, which only calls the constructor.
     */
    override fun createInitialFragment(): CashBaseFragment<*> = ValneRexMoveTransactionsFragment.Factory.create()
}
