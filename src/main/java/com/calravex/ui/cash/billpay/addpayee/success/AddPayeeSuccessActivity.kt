/*
 * Hosts the add-payee success screen: the base activity takes its title from a string resource and
 * shows AddPayeeSuccessFragment as its initial fragment.
 */
package com.calravex.ui.cash.billpay.addpayee.success

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class AddPayeeSuccessActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle() = getString(R.string.add_bill_payee_success_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return AddPayeeSuccessFragment.create()
    }
}
