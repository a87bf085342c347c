/*
 * Hosts the prequalification form screen, giving it its offers-flow title and starting it with the
 * fragment built by PLJaldelinFormFragment.create().
 */
package com.calravex.ui.credit.plprequal.form

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

/**
 * Personal Loan Jaldelin Form activity
 */
class PLJaldelinFormActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = "Offers - Personal Loan - Jaldelin - Form"

    override fun createInitialFragment(): CashBaseFragment<*> = PLJaldelinFormFragment.create()
}
