/*
 * Hosts a single CashMultiAccountFragment, passing the isRemove flag and selected account id from
 * the launching intent into the fragment's arguments.
 */
package com.calravex.ui.cash.multiaccount

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.BaseSingleFragmentActivity

class CashMultiAccountActivity : BaseSingleFragmentActivity() {
    override fun createFragment() = CashMultiAccountFragment.newInstance(
            isRemove = intent.getBooleanExtra("isRemove", false),
            selectedAccountId = intent.getStringExtra("selectedAccountId")
    )

    companion object {
        // The extra keys must match those read in createFragment; if the isRemove extra is absent,
        // it reads as false.
        fun newIntent(context: Context, isRemove: Boolean, selectedAccountId: String): Intent =
                Intent(context, CashMultiAccountActivity::class.java).apply {
                    putExtra("isRemove", isRemove)
                    putExtra("selectedAccountId", selectedAccountId)
                }
    }
}
