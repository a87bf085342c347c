/*
 * Hosts the vault payment fragment as its first screen and takes the toolbar title from a string
 * resource.
 */
package com.calravex.ui.cash.valnerex.calnelin.payment.vault

import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import ui.base.CashBaseFragmentActivity

class ValneRexVaultPaymentActivity : CashBaseFragmentActivity() {
    override fun createInitialFragment(): CashBaseFragment<*> =
        ValneRexVaultPaymentFragment.create()

    override fun getScreenTitle(): String =
        getString(R.string.cancel_bill_payment_screen_name)

    /**
     * Finishes the activity without calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }
}
