/*
 * Hosts the enrollment flow as a fragment activity that starts with
 * CreditBuildingMarketingFragment. It uses an empty screen title and gives slide-in-right and
 * slide-out-left animation resources to the base class.
 */
package com.calravex.ui.cash.valnerex.calnelin.enrollment

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.cash.valnerex.calnelin.enrollment.marketing.CreditBuildingMarketingFragment

class CBAutoBuilderEnrollmentActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> = CreditBuildingMarketingFragment.newInstance()

    override fun getScreenTitle() = ""

    override val enterAnim: Int = R.anim.slide_in_right_cash
    override val exitAnim: Int = R.anim.slide_out_left_cash
}
