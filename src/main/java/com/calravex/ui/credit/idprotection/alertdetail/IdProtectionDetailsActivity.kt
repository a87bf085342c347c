/*
 * Hosts a single IdProtectionDetailsFragment and passes it the alert index that createIntent
 * stores as an Int extra. An intent without that extra opens the alert at index 0.
 */
package com.calravex.ui.credit.idprotection.alertdetail

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.BaseSingleFragmentActivity

class IdProtectionDetailsActivity : BaseSingleFragmentActivity() {

    override fun createFragment(): IdProtectionDetailsFragment {
        return IdProtectionDetailsFragment.newInstance(intent.getIntExtra(INDEX_OF_ALERT, 0))
    }

    companion object {
        const val INDEX_OF_ALERT = "INDEX_OF_ALERT"
        fun createIntent(context: Context, index: Int) = Intent(context, IdProtectionDetailsActivity::class.java).apply {
            putExtra(INDEX_OF_ALERT, index)
        }
    }
}
