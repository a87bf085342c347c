/*
 * Hosts the withdraw fragment as its first screen, with a title from string resources and the
 * slide_in_up and slide_out_down animations.
 */
package com.calravex.ui.cash.valnerex.withdraw

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class ValneRexWithdrawActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String =
        getString(R.string.credit_booster_withdraw_deposit_screen_name)

    override val enterAnim: Int = R.anim.slide_in_up

    override val exitAnim: Int = R.anim.slide_out_down

    override fun createInitialFragment(): CashBaseFragment<*> = ValneRexWithdrawFragment.create()
}
