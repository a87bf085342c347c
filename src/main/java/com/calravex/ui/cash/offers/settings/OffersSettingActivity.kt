/*
 * Screen host that shows the cash back offers settings title and opens a fresh
 * OffersSettingFragment as its first fragment.
 */
package com.calravex.ui.cash.offers.settings

import androidx.compose.runtime.internal.StabilityInferred
import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

@StabilityInferred(parameters = 0)
class OffersSettingActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle() =
        getString(R.string.cash_back_offers_settings_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return OffersSettingFragment.Factory.createInstance()
    }
}
