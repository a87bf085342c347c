/*
 * Hosts the resend-code screen: it shows the fragment from ResendOTPCodeFragment.create() and
 * defines two result codes that the fragment sets before finishing, which tell the caller whether
 * SMS or email was picked.
 */
package com.calravex.ui.credit.twoauth.enforce.resendcode

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class ResendOTPCodeActivity : CashBaseFragmentActivity() {

    companion object {
        internal val smsResultCode = 100

        internal val emailResultCode = 101

        val SMS_RESULT_CODE
            get() = smsResultCode

        val EMAIL_RESULT_CODE
            get() = emailResultCode
    }

    // region CashBaseFragmentActivity Overrides

    override fun getScreenTitle(): String = ResendOTPCodeActivity::class.java.simpleName

    // endregion

    override fun createInitialFragment(): CashBaseFragment<*> = ResendOTPCodeFragment.create()

}
