/*
 * Opens a fragment screen that starts on CardActivationFragment and takes its title from the card
 * reactivation screen name.
 */
package com.calravex.ui.cash.reissue

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class CardActivationActivity : CashBaseFragmentActivity() {

    override fun createInitialFragment(): CashBaseFragment<*> =
        CardActivationFragment.createInstance()

    override fun getScreenTitle(): String =
        getString(R.string.card_reactivation_screen_name)
}
