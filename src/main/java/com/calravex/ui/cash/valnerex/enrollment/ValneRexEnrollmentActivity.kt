/*
 * Hosts the enrollment flow in a base fragment activity, supplying a new marketing fragment as its
 * initial screen and an empty screen title.
 */
package com.calravex.ui.cash.valnerex.enrollment

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.valnerex.enrollment.marketingpage.ValneRexMarketingFragment

class ValneRexEnrollmentActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> =
        ValneRexMarketingFragment.newInstance()

    override fun getScreenTitle(): String = ""
}
