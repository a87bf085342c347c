package com.calravex.ui.credit.paymentreminders

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.FragmentHostActivity

class PaymentsReminderIntroActivity : FragmentHostActivity<PaymentsReminderIntroFragment>() {
    companion object Launcher {
        /**
         * The intent carries no extras, so each launch builds the fragment with no arguments.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PaymentsReminderIntroActivity::class.java)
        }
    }

    override fun createFragment() = PaymentsReminderIntroFragment.newInstance()
}
