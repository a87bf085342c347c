/*
 * Hosts the card management screen by taking its title from a string resource and opening
 * ManageCardFragment as the first fragment.
 */
package com.calravex.ui.cash.managecard

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

/**
 * Manage debit card.
 */
internal class ManageCardActivity : CashBaseFragmentActivity() {
    override fun getScreenTitle(): String = getString(R.string.manage_card_screen_name)

    override fun createInitialFragment(): CashBaseFragment<*> {
        return ManageCardFragment.create()
    }
}
