/*
 * Hosts the two-factor code flow in one fragment container, showing MethodFragment first and
 * letting the fragments call back to swap in the input screen, the failure screen or a jump to
 * LoginActivity. The companion factories build the launch intent; only createIntentWithLogin adds
 * the login OTP and PIN. The OTP goes to MethodFragment and the PIN to OTPInputFragment and on to
 * login. Every fragment swap goes through replaceFragment, which does nothing unless the activity
 * is resumed.
 */
package com.calravex.ui.credit.twoauth.enforce.validatecode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.SingleFragmentLoadingBinding
import com.calravex.BaseActivity
import com.calravex.R
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.credit.twoauth.enforce.failure.OTPFailureFragment
import com.calravex.ui.credit.twoauth.enforce.input.OTPInputFragment
import com.calravex.ui.credit.twoauth.enforce.method.MethodFragment

class OTPActivity : BaseActivity() {

    // region Properties
    private lateinit var binding: SingleFragmentLoadingBinding

    /**
     * This is read from the intent on each access rather than cached, and is null when the
     * activity was started through createIntent.
     */
    private val loginOtpExtra: String?
        get() {
            return intent.getStringExtra(AUTOMATE_LOGIN_OTP)
        }

    private val loginPinExtra: String?
        get() {
            return intent.getStringExtra(AUTOMATE_LOGIN_PIN)
        }

    // endregion

    // region Static Section
    companion object {
        private const val AUTOMATE_LOGIN_OTP = "AUTOMATE_LOGIN_OTP"
        private const val AUTOMATE_LOGIN_PIN = "AUTOMATE_LOGIN_PIN"
        private const val EXTRA_HAS_LOGGED_IN = "EXTRA_HAS_LOGGED_IN"

        fun createIntent(context: Context, hasLoggedIn: Boolean) : Intent{
            val intent = Intent(context, OTPActivity::class.java)
            intent.putExtra(EXTRA_HAS_LOGGED_IN, hasLoggedIn)
            return intent
        }

        fun createIntentWithLogin(context: Context, hasLoggedIn: Boolean, loginOtp: String, loginPin: String) : Intent {
            val intent = Intent(context, OTPActivity::class.java)
            intent.putExtra(EXTRA_HAS_LOGGED_IN, hasLoggedIn)
            intent.putExtra(AUTOMATE_LOGIN_OTP, loginOtp)
            intent.putExtra(AUTOMATE_LOGIN_PIN, loginPin)
            return intent
        }
    }
    // endregion

    fun showInputFragment(hasLoggedIn:Boolean, otpType:String?) {
        // The PIN comes from the launching intent, so it is null unless createIntentWithLogin
        // built that intent.
        replaceFragment(OTPInputFragment.newInstance(hasLoggedIn, otpType, loginPinExtra))
    }

    fun showFailureFragment() {
        replaceFragment(OTPFailureFragment.newInstance())
    }

    // region Life Cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SingleFragmentLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout is shared with WelriTixActivity; this screen has no tabs.
        binding.bottomNavigationLayout.visibility = View.GONE
        // This runs only on first creation; after recreation the fragment manager restores the
        // current fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            replaceFragment(MethodFragment.newInstance(loginOtpExtra))
        }
    }
    // endregion

    // region Navigation

    private fun putLoginExtras(pin: String?, intent: Intent) {
        // This always asks LoginActivity to create a PIN, and passes the given PIN even when it is
        // null.
        intent.putExtra(LoginActivity.getCreatePinParam(), true)
        intent.putExtra(LoginActivity.getLoginPinParam(), pin)
    }

    fun navigateToLogin(pin: String?) {
        val loginIntent = Intent(this, LoginActivity::class.java)
        putLoginExtras(pin, loginIntent)
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(loginIntent)
        // Finishing removes this screen so that Back from login does not return to the code flow.
        finish()
    }

    // endregion

    // region Fragment Transaction
    private fun replaceFragment(fragment: Fragment) {
        // A request made while the activity is not resumed is dropped, not queued, so a fragment
        // asked for from a background callback never appears.
        if (isActivityResumed()) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, fragment)
                .commitAllowingStateLoss()
        }
    }
    // endregion

}
