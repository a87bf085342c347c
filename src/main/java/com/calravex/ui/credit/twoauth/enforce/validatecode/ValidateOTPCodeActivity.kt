/*
 * Hosts the code-validation screen by giving CashBaseFragmentActivity a ValidateOTPCodeFragment as
 * its first fragment, and exposes a retry limit of 100 through maxRetries.
 */
package com.calravex.ui.credit.twoauth.enforce.validatecode

import ui.base.CashBaseFragmentActivity
import com.calravex.cashbase.view.base.fragment.CashBaseFragment

class ValidateOTPCodeActivity : CashBaseFragmentActivity() {
    companion object {
        private val MAX_RETRIES = 100
        val maxRetries: Int
            get() = MAX_RETRIES
    }

    protected override fun createInitialFragment(): CashBaseFragment<*> {
        return ValidateOTPCodeFragment.newInstance()
    }

    /**
     * The title is the class's simple name, not a localized string.
     */
    override fun getScreenTitle(): String =
        ValidateOTPCodeActivity::class.java.getSimpleName()
}
