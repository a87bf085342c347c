/*
 * Hosts the two-factor enable flow and picks its first fragment from the argument data. With no
 * argument data it starts on the intro fragment. Otherwise the starting-screen enum chooses the
 * verify-contact or enter-code fragment, and both get the same type argument data.
 */
package com.calravex.ui.credit.twoauth.enable

import ui.base.CashBaseFragmentActivity
import com.calravex.R
import com.calravex.cashbase.view.base.fragment.CashBaseFragment
import com.calravex.ui.credit.twoauth.enable.entercode.TwoFactorEnterCodeFragment
import com.calravex.ui.credit.twoauth.enable.intro.TwoFactorIntroFragment
import com.calravex.ui.credit.twoauth.enable.verify.TwoFactorVerifyContactFragment

class TwoFactorAuthEnableActivity : CashBaseFragmentActivity() {

    override fun getScreenTitle(): String {
        return getString(R.string.two_factor_auth_navtitle)
    }

    override fun createInitialFragment(): CashBaseFragment<*> {
        val argData = getArgData() as TwoFactorEnableArgData?
        return argData?.let {
            // This inner return leaves the function directly, so the trailing elvis is reached
            // only when argData is null.
            return when (it.screen) {
                TwoFactorEnableArgData.StartingScreen.VERIFY_CONTACTTYPE -> {
                    // putExtra overwrites whatever the intent held under this key with the type
                    // argument data, so later reads of that key see the inner data.
                    intent.putExtra("BUNDLE_KEY_ARG_DATA", it.typeArgData)
                    TwoFactorVerifyContactFragment.newInstance(it.typeArgData)
                }
                TwoFactorEnableArgData.StartingScreen.ENTER_CODE -> {
                    intent.putExtra("BUNDLE_KEY_ARG_DATA", it.typeArgData)
                    TwoFactorEnterCodeFragment.newInstance(it.typeArgData)
                }
            }
        } ?: TwoFactorIntroFragment.newInstance()
    }

}
