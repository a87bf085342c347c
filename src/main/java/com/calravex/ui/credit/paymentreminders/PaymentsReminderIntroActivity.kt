/*
 * Opens a screen that hosts a single PaymentsReminderIntroFragment, and gives callers an Intent to
 * start it.
 */
package com.calravex.ui.credit.paymentreminders

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.BaseSingleFragmentActivity

class PaymentsReminderIntroActivity : BaseSingleFragmentActivity() {
    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, PaymentsReminderIntroActivity::class.java)
        }
    }

    /**
     * A new fragment instance is returned each time the base class asks for one.
     */
    override fun createFragment() = PaymentsReminderIntroFragment.newInstance()
}
