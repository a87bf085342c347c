/*
 * Hosts the bill-payment detail screen: the base activity takes its title from a string resource
 * and its first fragment from createInitialFragment.
 */
package com.calravex.ui.cash.billpay.cancelpayment

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

@StabilityInferred(parameters = 0)
class BillPaymentDetailActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = getString(R.string.detail_bill_payment_screen_name)

    /**
     * Builds a new CancelBillPaymentFragment on each call, with no arguments of its own.
     */
    override fun createInitialFragment(): CashBaseFragment<*> {
        return CancelBillPaymentFragment.create()
    }
}
