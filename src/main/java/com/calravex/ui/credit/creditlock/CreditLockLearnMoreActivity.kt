package com.calravex.ui.credit.creditlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calravex.CalraVexActivity

/**
 * Shows the credit lock learn-more page, [CreditLockInfoFragment], over the whole screen. The
 * page's close button finishes this activity.
 */
class CreditLockLearnMoreActivity : CalraVexActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the page, so it is added only once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CreditLockInfoFragment.newInstance())
                .commit()
        }
    }

    companion object {

        fun launch(context: Context) {
            context.startActivity(Intent(context, CreditLockLearnMoreActivity::class.java))
        }
    }
}
