/*
 * Hosts the transaction history screen: the activity takes its title from a string resource and
 * starts with a new TransactionHistoryFragment as its initial fragment.
 */
package com.calravex.ui.cash.transaction.transactionhistory

import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

@StabilityInferred(parameters = 0)
class TransactionHistoryActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle() = getString(R.string.transaction_history_title)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return TransactionHistoryFragment.create()
    }
}
