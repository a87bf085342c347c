/*
 * Host activity for the payment history screen. It takes its title from a string resource and
 * starts with a new ValneRexPaymentHistoryFragment.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory

import ui.base.CashBaseFragmentActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

@StabilityInferred(parameters = 0)
class ValneRexPaymentHistoryActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String =
        getString(R.string.credit_booster_account_payment_history_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ValneRexPaymentHistoryFragment.newInstance()
    }

    /**
     * Back press finishes the activity without calling super, so no inherited back handling runs.
     */
    override fun onBackPressed() {
        finish()
    }
}
