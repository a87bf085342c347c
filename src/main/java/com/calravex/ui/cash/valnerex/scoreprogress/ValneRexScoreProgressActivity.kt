/*
 * Hosts the score progress screen: the base activity takes its title from a string resource and
 * starts with a new ValneRexScoreProgressFragment.
 */
package com.calravex.ui.cash.valnerex.scoreprogress

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class ValneRexScoreProgressActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle() = getString(R.string.credit_booster_score_progress_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ValneRexScoreProgressFragment.newInstance()
    }
}
