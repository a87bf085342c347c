/*
 * Hosts the add-payee screen: the base activity takes its title from a string resource and starts
 * with a freshly made AddPayeeFragment as its first fragment.
 */
package com.calravex.ui.cash.billpay.addpayee.add

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

@StabilityInferred(parameters = 0)
class AddPayeeActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String {
        return getString(R.string.add_payee_screen_name)
    }

    override fun createInitialFragment(): CashBaseFragment<*> {
        return AddPayeeFragment.newInstance()
    }
}
