/*
 * Collects a one-time code sent to the phone number passed in the Intent and reports the
 * presenter's outcome to the user. The button handlers show a loader, then ask the presenter to
 * resend or validate the code. The presenter answers through the view callbacks, and each of those
 * hides the loader. Local counters cap resends and failed validations, and reaching either cap
 * sends the user to the reset-password message screen as type 2. showOtpSent carries the returned
 * token on to the SSN step, while other callbacks lead to login or a verification error screen.
 */
package com.calravex.ui.resetPassword.otp

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calravex.R
import app.binding.ResetPasswordOtpBinding
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.resetPassword.message.ResetPasswordMessageActivity
import com.calravex.ui.resetPassword.ssn.ResetPasswordSsnActivity
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.util.hideKeyboard
import com.calravex.util.toHtml
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class ResetPasswordOtpActivity : CalraVexViewControllerActivity(), ResetPasswordOtpView {

    @Inject lateinit var presenter: ResetPasswordOtpPresenter
    lateinit var binding: ResetPasswordOtpBinding
    /**
     * Counts the resends already requested. It is compared with maxResends before each new
     * request.
     */
    private var resendCount: Int = 0
    /**
     * Passed unchanged to validateOtp with every code.
     */
    private var otpVerification = false
    private var phoneNumber = ""

    /**
     * Starts at 1, so with maxAttempts 3 the first error shows 2 tries remaining and the second
     * shows 1. The third error leaves for the message screen.
     */
    private var errorCount = 1
    private val maxAttempts = 3

    /**
     * With resendCount starting at 0, two resends go through (0 and then 1 are below 2), and the
     * third tap ends the flow.
     */
    private var maxResends = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.injectResetPasswordOtp(this)
        super.onCreate(savedInstanceState)
        binding = ResetPasswordOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra turns into the text "null" here.
        phoneNumber = intent.getStringExtra("rp_phone_number").toString()
        otpVerification = intent.getBooleanExtra("rp_otp_verification", false)
        setupViews()
        setupToolbar()
        trackViewPage("Reset Password - OTP")
    }

    private fun setupViews() {
        // The number is formatted for the device's default country before it is merged into the
        // HTML description.
        val phoneNumberText = getString(R.string.new_reset_password_message_description, PhoneNumberUtils.formatNumber(phoneNumber,
            Locale.getDefault().country))
        val formattedText: Spanned = phoneNumberText.toHtml()
        binding.resetPasswordOtpMessage.text = formattedText

        // Verify becomes usable only once the code field reports that it is complete.
        binding.otpCustomEditText.setOnTextFinishedListener({ onOtpFilled(this) })
        binding.resetPasswordResendOtp.setOnClickListener { onResendClicked(this,it) }
        binding.verifyOtpButton.setOnClickListener { onVerifyClicked(this,it) }
    }

    private fun onOtpFilled(activity: ResetPasswordOtpActivity){
        activity.binding.verifyOtpButton.isEnabled = true
        hideKeyboard(activity)
    }

    private fun onResendClicked(activity: ResetPasswordOtpActivity, view: View){
        activity.trackClick("Resend security code")
        // The counter rises before the request is sent, so a resend that fails still uses up one
        // of the allowed attempts.
        if (resendCount < maxResends) {
            resendCount++
            activity.showLoading()
            activity.presenter.resendOtp(activity.phoneNumber)
        } else {
            // Type 2: max attempts reached
            val intent = Intent(activity, ResetPasswordMessageActivity::class.java)
            // Uses the same extras as the error cap in showError, so both limits show an identical
            // max-attempts screen.
            intent.putExtra("type_message_rp_frag", 2)
            intent.putExtra("message_rp_frag", getString(R.string.new_reset_password_confirm_phone_number_error))
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private fun onVerifyClicked(activity: ResetPasswordOtpActivity, view: View){
        activity.showLoading()
        activity.trackClick("Verify")
        activity.presenter.validateOtp(activity.binding.otpCustomEditText.text.toString(), activity.otpVerification)
        // The field is cleared and Verify is disabled right after the request, so the next try
        // needs a fully re-entered code.
        activity.binding.otpCustomEditText.setText("")
        activity.binding.verifyOtpButton.isEnabled = false
    }

    private fun setupToolbar() {
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // The home arrow is hidden here, which matches the empty onBackPressed.
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(false)
            it.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
        }
    }

    /**
     * Each presenter error counts as one failed code. The message argument is not displayed; the
     * text is built from the remaining-attempt count.
     */
    override fun showError(message: String) {
        hideLoading()
        if (errorCount < maxAttempts) {
            binding.notificationView.visibility = View.VISIBLE
            binding.notificationView.showError(getString(R.string.new_reset_password_incorrect_code, (maxAttempts - errorCount).toString()), "", false)
            errorCount++
        } else {
            // Type 2: max attempts reached
            val intent = Intent(this, ResetPasswordMessageActivity::class.java)
            intent.putExtra("type_message_rp_frag", 2)
            intent.putExtra("message_rp_frag", getString(R.string.new_reset_password_confirm_phone_number_error))
            this.startActivity(intent)
            this.finish()
        }
    }

    /**
     * Hands the token to the SSN step and closes this screen.
     */
    override fun showOtpSent(token: String) {
        hideLoading()
        val intent = Intent(this, ResetPasswordSsnActivity::class.java)
        intent.putExtra("rp_token", token)
        this.startActivity(intent)
        this.finish()
    }

    override fun showCountdown(attempts: Int) {
        hideLoading()
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showError(getString(R.string.prefill_otp_error_with_attempts, attempts))
    }

    override fun showAttemptsLeft(attempts: Int) {
        hideLoading()
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showInfo(getString(R.string.new_reset_password_resend_attempts, attempts.toString()))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes to the empty onBackPressed, so home does nothing on this screen.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter() = presenter

    override fun hideProgress() {
        // This callback leaves the flow for the digital-verification error screen and closes this
        // one.
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    /**
     * Left empty so system back presses are consumed and the user stays on this step.
     */
    override fun onBackPressed() {

    }

    // Shows the failure message for a few seconds, then returns to login
    override fun onOtpVerified() {
        lifecycleScope.launch {
            showLoading()
            try {
                showErrorMessage(null, getString(R.string.otp_failure_title))
                delay(3000L)
            } finally {
                hideLoading()
                startActivity(
                    Intent(this@ResetPasswordOtpActivity, LoginActivity::class.java)
                        .apply {
                            // These flags clear the whole task, so back from login cannot return
                            // to any reset-password screen.
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        })
                finish()
            }
        }
    }


}
