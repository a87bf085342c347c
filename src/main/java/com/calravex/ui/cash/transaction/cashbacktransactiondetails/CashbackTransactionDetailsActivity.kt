/*
 * Hosts the cashback transaction details screen, titling it with the transaction details string
 * and opening it on a new CashbackTransactionDetailsFragment.
 */
package com.calravex.ui.cash.transaction.cashbacktransactiondetails

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class CashbackTransactionDetailsActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String {
        return getString(R.string.transaction_details_title)
    }

    override fun createInitialFragment(): CashBaseFragment<*> {
        return CashbackTransactionDetailsFragment.createInstance()
    }
}
