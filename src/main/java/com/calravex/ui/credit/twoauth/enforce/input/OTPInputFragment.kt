/*
 * Screen where the user types a login code. Once six or more characters are entered, it submits
 * them through presenter.onOtpEntered. The presenter answers through the OTPInputView callbacks
 * here: resend notices, recipient text, clearing the field, the failure screen, finishing through
 * the host OTPActivity, or starting a migration web flow whose result comes back through
 * migrationLauncher. newInstance stores an email flag and an optional code and pin. If a code is
 * present, it is submitted as soon as the view is ready.
 */
package com.calravex.ui.credit.twoauth.enforce.input

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerFragment
import com.calravex.ui.activities.WebViewActivity
import com.calravex.ui.credit.twoauth.enforce.validatecode.OTPActivity
import app.binding.OtpInputBinding
import app.injection.ScreenInjector
import javax.inject.Inject

class OTPInputFragment() : CalraVexViewControllerFragment<OTPInputPresenter>(), OTPInputView {
    @Inject lateinit var presenter: OTPInputPresenter
    private lateinit var binding: OtpInputBinding
    private var automateLoginOtp: String? = null
    private var automateLoginPin: String? = null
    /**
     * Registered when the field is initialised, which is required because launchers must exist
     * before the fragment starts. Only RESULT_OK counts as success; a cancel or any other code is
     * just tracked.
     */
    private val migrationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            presenter.trackClick("Log in - Password", "First Time User Migration - Success")
            presenter.onUserMigrationSuccess()
        } else {
            presenter.trackClick("Log in - Password", "First Time User Migration - Incomplete")
        }
    }

    /**
     * The safe cast returns null when the host is another activity, so back, showFailureScreen and
     * completeVerification then do nothing.
     */
    private fun otpActivity(): OTPActivity? = requireActivity() as? OTPActivity

    override fun hideNotification() {
        binding.notificationView.isVisible = false
    }

    override fun setAlternateMethodText(isEmail: Boolean) {
        binding.alternateMethodButton.text = getString(if (isEmail) R.string.resend_code_email else R.string.resend_code_phone)
    }

    override fun createPresenter() = presenter

    /**
     * If the argument is missing, the phone wording is used.
     */
    override fun isEmail(): Boolean = requireArguments().getBoolean("ARG_IS_EMAIL", false)

    override fun clearCode() {
        // This fires the text watcher with empty text, which the length check ignores, so clearing
        // never submits.
        binding.otpEditText.setText("")
    }

    override fun back() {
        otpActivity()?.finish()
    }

    override fun hideAlternateMethod(text: String) {
        binding.alternateMethodButton.isVisible = false
        showRecipient(text)
    }

    /**
     * For example, attemptsLeft = 2 with isError = false shows the info template filled with 2. At
     * 0 the alternate-method button is also hidden, while the resend button stays.
     */
    override fun showResendNotification(attemptsLeft: Int, isError: Boolean) {
        binding.notificationView.isVisible = true
        if (isError) {
            binding.notificationView.showError(
                getString(R.string.label_resend_code_otp_notification_error_template_html, attemptsLeft))
        } else {
            binding.notificationView.showInfo(
                getString(R.string.label_resend_code_otp_notification_info_template_html, attemptsLeft))
        }
        if (attemptsLeft == 0) {
            binding.alternateMethodButton.isVisible = false
        }
    }

    override fun getContainerName(): String = "MFA Code Sent"

    override fun showFailureScreen() {
        otpActivity()?.showFailureFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ScreenInjector.getOrCreate(requireActivity()).injectOTPInput(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OtpInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values are null unless newInstance was given them.
        automateLoginOtp = requireArguments().getString("AUTOMATE_LOGIN_OTP")
        automateLoginPin = requireArguments().getString("AUTOMATE_LOGIN_PIN")
        binding.contactSupportTextView.isVisible = false
        binding.alternateMethodButton.isVisible = true
        binding.alternateMethodButton.setOnClickListener { presenter.onAlternateMethodClick() }
        binding.resendCodeButton.setOnClickListener { presenter.onResendClick() }
        binding.toolbar.setTitle(R.string.enter_login_code)
        binding.toolbar.setNavigationOnClickListener { presenter.onBackPressed() }
        binding.otpEditText.doAfterTextChanged {
            val text = binding.otpEditText.text
            // Submit only once the full code has been entered
            if (!text.isNullOrEmpty() && text.length >= 6) {
                hideKeyboard()
                presenter.onOtpEntered(text.toString())
            }
        }
        binding.resendCodeButton.text = getString(R.string.otp_input_resend)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        })
        // Runs last so the listeners and back handling are already in place when automatic
        // submission starts. The pin may be null.
        automateLoginOtp?.let { presenter.submitLogin(this, it, automateLoginPin) }
    }

    override fun startMigration() {
        // The start is tracked even if no activity is attached and the launch below is skipped.
        presenter.trackClick(getContainerName(), "First Time User Migration - Started")
        activity?.let {
            // Concatenation turns whatever migrationUrl returns into the String the intent needs.
            migrationLauncher.launch(WebViewActivity.createIntent(it, "" + presenter.migrationUrl()))
        }
    }

    override fun completeVerification(result: String?) {
        // The optional result is passed unchanged to the host activity.
        otpActivity()?.navigateToLogin(result)
    }

    override fun showRecipient(recipient: String) {
        binding.detailTwoFactorTextView.isVisible = true
        binding.detailTwoFactorTextView.text = getString(R.string.label_resend_code_otp_body_template, recipient)
    }

    companion object {
        /**
         * The bundle keys must match those read in isEmail and onViewCreated. A null otp turns off
         * automatic submission.
         */
        fun newInstance(isEmail: Boolean, otp: String?, pin: String?): OTPInputFragment {
            val fragment = OTPInputFragment()
            fragment.arguments = bundleOf(
                "ARG_IS_EMAIL" to isEmail,
                "AUTOMATE_LOGIN_OTP" to otp,
                "AUTOMATE_LOGIN_PIN" to pin
            )
            return fragment
        }
    }
}
