package com.calravex.ui.cash.valnerex.calnelin.summary

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

/**
 * Hosts ValneRexActivitySummaryFragment under the account detail screen title; no other state
 * is held.
 */
@StabilityInferred(parameters = 0)
class ValneRexActivitySummaryActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String = getString(R.string.credit_booster_account_detail_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> = ValneRexActivitySummaryFragment()
}
