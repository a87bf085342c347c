/*
 * Hosts the payee search screen: the base activity takes its title from a string resource and
 * starts with a new SearchPayeeFragment as its initial fragment.
 */
package com.calravex.ui.cash.billpay.addpayee.search

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

@StabilityInferred(parameters = 0)
class SearchPayeeActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String {
        return getString(R.string.search_bill_payee_screen_name)
    }

    override fun createInitialFragment(): CashBaseFragment<*> {
        return SearchPayeeFragment.newInstance()
    }
}
