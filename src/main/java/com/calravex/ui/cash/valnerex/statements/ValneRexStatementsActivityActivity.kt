/*
 * Hosts the statements fragment as a full screen. It supplies the screen title and slide-up and
 * slide-down transitions for entering and leaving.
 */
package com.calravex.ui.cash.valnerex.statements

import androidx.annotation.AnimRes
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class ValneRexStatementsActivityActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String =
        getString(R.string.credit_booster_account_statement_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ValneRexStatementsFragment.create()
    }

    @AnimRes
    override val enterAnim: Int = R.anim.slide_in_up

    @AnimRes
    override val exitAnim: Int = R.anim.slide_out_down
}
