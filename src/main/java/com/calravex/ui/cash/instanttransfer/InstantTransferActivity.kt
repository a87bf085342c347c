/*
 * Hosts the instant transfer screen: it builds one InstantTransferFragment when the activity
 * object is constructed and takes its title from string resources.
 */
package com.calravex.ui.cash.instanttransfer

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class InstantTransferActivity : CashBaseFragmentActivity() {

    private val fragment = InstantTransferFragment.create()

    override fun createInitialFragment(): CashBaseFragment<*> {
        return fragment
    }

    override fun getScreenTitle(): String = getString(R.string.instant_transfer_screen_name)
}
