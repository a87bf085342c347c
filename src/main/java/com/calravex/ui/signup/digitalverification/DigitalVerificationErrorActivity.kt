/*
 * Single-fragment host for DigitalVerificationErrorFragment. start launches it with an explicit
 * intent from the given Context, and createFragment builds a new fragment on each call.
 */
package com.calravex.ui.signup.digitalverification

import android.content.Context
import android.content.Intent
import com.calravex.ui.activities.BaseSingleFragmentActivity

class DigitalVerificationErrorActivity : BaseSingleFragmentActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DigitalVerificationErrorActivity::class.java))
        }
    }

    override fun createFragment(): DigitalVerificationErrorFragment {
        return DigitalVerificationErrorFragment()
    }
}
