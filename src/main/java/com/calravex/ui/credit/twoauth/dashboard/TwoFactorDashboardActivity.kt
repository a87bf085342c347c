/*
 * Hosts the two-factor dashboard: the base fragment activity shows TwoFactorDashboardFragment as
 * its first fragment and takes its title from the two-factor navigation string.
 */
package com.calravex.ui.credit.twoauth.dashboard

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

@StabilityInferred(parameters = 0)
class TwoFactorDashboardActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> {
        return TwoFactorDashboardFragment.newInstance()
    }

    override fun getScreenTitle(): String =
        getString(R.string.two_factor_auth_navtitle)

}
