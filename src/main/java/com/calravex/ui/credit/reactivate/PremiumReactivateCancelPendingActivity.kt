/*
 * Hosts the premium reactivate cancel-pending screen; createIntent adds no extras, and
 * createFragment builds the fragment through newInstance without arguments.
 */
package com.calravex.ui.credit.reactivate

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.BaseSingleFragmentActivity

class PremiumReactivateCancelPendingActivity : BaseSingleFragmentActivity() {

    override fun createFragment() = PremiumReactivateCancelPendingFragment.newInstance()

    companion object IntentFactory {
        fun createIntent(context: Context): Intent =
            Intent(context, PremiumReactivateCancelPendingActivity::class.java)
    }
}
