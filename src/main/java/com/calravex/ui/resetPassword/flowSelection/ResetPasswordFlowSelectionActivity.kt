/*
 * Lets a user who forgot their password type an email address, pick an email or a text-message
 * reset, and move on to the next reset screen. When the screen is created, it gets an injected
 * presenter and asks it to load session data. It then sets up the toolbar and input listeners and
 * records a page view. Tapping Next calls the presenter for the chosen flow. The presenter answers
 * through onFlowSelected, showError or hideProgress, which move to the next screen or report the
 * problem.
 */
package com.calravex.ui.resetPassword.flowSelection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity
import com.calravex.ui.resetPassword.phoneConfirmation.ResetPasswordPhoneConfirmActivity
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.util.CustomTabsManager
import com.calravex.util.isValidEmail

import app.binding.ResetPasswordFlowSelectionBinding

import javax.inject.Inject

class ResetPasswordFlowSelectionActivity:CalraVexViewControllerActivity(),ResetPasswordFlowSelectionView {

    /**
     * Filled by getActivityComponent().inject in onCreate. It is lateinit, so reading it before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ResetPasswordFlowSelectionPresenter

    lateinit var binding: ResetPasswordFlowSelectionBinding

    /**
     * Page name passed to trackViewPage once for each onCreate.
     */
    private val nextPageType = "Reset Password - Options"

    companion object Launcher{
        /**
         * Starts this screen with no extras, because the email is typed here rather than passed
         * in.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ResetPasswordFlowSelectionActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that presenter is already set when super.onCreate runs and when
        // loadSession is called below.
        getActivityComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ResetPasswordFlowSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only starts the background session fetch and does not wait for it, so the listeners
        // below are set up before it finishes.
        presenter.loadSession()
        setupToolbar()
        setupListeners()
        trackViewPage(nextPageType)
    }

    private fun setupToolbar() {
        // toolbar is nullable in the binding, so without a toolbar the whole action bar setup is
        // skipped.
        binding.toolbar?.apply {
            title = ""
            setSupportActionBar(this)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setHomeAsUpIndicator(R.drawable.stack_arrow_back)
            }
        }
    }

    override fun createPresenter(): ResetPasswordFlowSelectionPresenter = presenter

    override fun showError(message: String) {
        hideLoading()
        showMessage(message)
    }

    /**
     * The presenter calls this when an email reset fails with a server code starting with DV_. It
     * replaces this screen with the digital verification error screen, and finish() removes this
     * one from the back stack.
     */
    override fun hideProgress() {
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    /**
     * Maps the presenter's code to the next screen. Code 0 opens phone confirmation with the phone
     * number, and code 2 opens the same screen with rp_otp_verification set. Code 1 opens the
     * message screen with type 0 and the typed email. For example, an email response with needsOtp
     * true and pendingOtp not true arrives here as 2. Any other code only hides loading, and this
     * screen stays on the back stack in every case.
     */
    override fun onFlowSelected(flowCode: Int, phoneNumber: String) {
        hideLoading()
        with(binding) {
            when (flowCode) {
                0 -> {
                    val intent = Intent(this@ResetPasswordFlowSelectionActivity, ResetPasswordPhoneConfirmActivity::class.java)
                    intent.putExtra("rp_phone_number", phoneNumber)
                    startActivity(intent)
                }

                1 -> {
                    val intent = Intent(this@ResetPasswordFlowSelectionActivity, ResetPasswordMessageActivity::class.java)
                    intent.putExtra("type_message_rp_frag", 0)
                    // The field is read when the response arrives, not when Next was tapped.
                    intent.putExtra("message_rp_frag", emailEditText.text.toString())
                    startActivity(intent)
                }

                2 -> {
                    val intent = Intent(this@ResetPasswordFlowSelectionActivity, ResetPasswordPhoneConfirmActivity::class.java)
                    intent.putExtra("rp_phone_number", phoneNumber)
                    intent.putExtra("rp_otp_verification", true)
                    startActivity(intent)
                }
            }
        }
    }

    fun setupListeners() {
        with(binding) {
            // Checks the input again on every edit, so Next is enabled only while the field passes
            // isValidEmail or the pattern check.
            emailEditText.addTextChangedListener(object : android.text.TextWatcher {
                override fun afterTextChanged(s: android.text.Editable?) {
                    val input = emailEditText.text.toString()
                    val isValid = input.isValidEmail() || input.matchesRegexPattern()
                    nextButton.isEnabled = isValid
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            nextButton.setOnClickListener {
                trackClick("Next")
                val input = emailEditText.text.toString()
                // Goes ahead when the input does not match the pattern or is a valid email. Any
                // other input opens the help page in a custom tab instead of calling the
                // presenter.
                if (!input.matchesRegexPattern() || input.isValidEmail()) {
                    showLoading()
                    // When neither radio button is checked, no presenter call is made.
                    when {
                        radioResetPasswordEmail.isChecked -> presenter.selectEmailFlow(emailEditText.text.toString())
                        radioResetPasswordText.isChecked -> presenter.selectMessageFlow(emailEditText.text.toString())
                    }
                } else {
                    CustomTabsManager.openTab(this@ResetPasswordFlowSelectionActivity, "https://secured.app.example/needHelp", null)
                }
            }
        }
    }

    // The pattern is empty, so this always returns false
    private fun String.matchesRegexPattern(): Boolean {
        return ("" != "" && this.contains("".toRegex()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar back arrow arrives as android.R.id.home and is handled like the system back
        // action. Other items go to the superclass.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
