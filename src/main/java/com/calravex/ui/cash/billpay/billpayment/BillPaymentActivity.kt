/*
 * Hosts the bill payment screen: its title comes from a string resource, and its first fragment is
 * a new BillPaymentFragment.
 */
package com.calravex.ui.cash.billpay.billpayment

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class BillPaymentActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String {
        return this.getString(R.string.cancel_bill_payment_screen_name)
    }

    override fun createInitialFragment(): CashBaseFragment<*> {
        return BillPaymentFragment.newInstance()
    }
}
