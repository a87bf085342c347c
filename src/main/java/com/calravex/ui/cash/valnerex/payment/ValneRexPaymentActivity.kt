/*
 * Hosts the payment screen, supplying ValneRexPaymentFragment.newInstance() as its initial
 * fragment and an empty string as its screen title.
 */
package com.calravex.ui.cash.valnerex.payment

import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class ValneRexPaymentActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ValneRexPaymentFragment.newInstance()
    }

    override fun getScreenTitle(): String {
        return ""
    }
}
