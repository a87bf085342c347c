/*
 * Collects one or more emails and a password, checks them on the client, and hands accepted input
 * to an OnLoginListener as a comma-joined email string. The log-in button and the keyboard's Done
 * action both go through attemptLogin. An invalid entry is sent to handleClientError instead of
 * the listener. onStart fills the fields from the fragment arguments or the saved preferences.
 * When both an email and a password arrive as arguments, onStart clicks the log-in button once.
 * Help, forgot-password and sign-up clicks each record a tracking event and then open a dialog or
 * start an activity.
 */
package com.calravex.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.calravex.CalraVexActivity
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.ExperimentsManager
import com.calravex.tracking.MixpanelTracker
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity
import com.calravex.util.ReskinScreen
import com.calravex.util.getReskinIntent
import com.calravex.util.isValidEmail
import com.calravex.util.toHtml
import app.binding.LoginPasswordBinding
import javax.inject.Inject

class LoginPasswordFragment : CreditCardsOffersFragment(),
    HelpDialogFragment.HelpDialogListener {

    /**
     * Receives accepted logins; while it is null, a valid entry is checked but goes nowhere.
     */
    var listener: OnLoginListener? = null
    /**
     * Holds the comma-joined email string of the last accepted attempt.
     */
    private var emailList: String? = null

    private lateinit var binding: LoginPasswordBinding

    /**
     * Built once and attached to the password field each time setupListeners runs.
     */
    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        handleEditorAction(v, actionId, event)
    }

    @Inject
    lateinit var creditBaseManager: ExperimentsManager

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker


    companion object {
        /**
         * Stores both values under LoginActivity's keys. onStart reads them back and logs in
         * automatically only when both are non-null.
         */
        fun newInstance(email: String?, password: String?) = LoginPasswordFragment().apply {
            arguments = Bundle().apply {
                putString(LoginActivity.getLoginEmailParam(), email)
                putString(LoginActivity.getLoginPasswordParam(), password)
            }
        }

        /**
         * The flag tells onStart to prefill the email field from the saved preferences.
         */
        fun newInstanceWithLoadEmail(loadEmail: Boolean) = LoginPasswordFragment().apply {
            arguments = Bundle().apply {
                putBoolean("param_load_email", loadEmail)
            }
        }
    }


    private fun setupListeners() {
        binding.passwordLayout.setEndIconOnClickListener { view ->
            togglePasswordVisibility(view)
        }
        binding.passwordEditText.setOnEditorActionListener(editorActionListener)
    }


    private fun togglePasswordVisibility(view: View) {
        // Changing the transformation method moves the cursor, so its end position is saved here
        // and restored after the switch.
        val cursorPosition = binding.passwordEditText.selectionEnd
        if (binding.passwordEditText.transformationMethod is PasswordTransformationMethod) {
            binding.passwordEditText.transformationMethod = null
            // The content description names the next action: once the password is visible, the
            // icon offers to hide it.
            binding.passwordLayout.setEndIconContentDescription(R.string.desc_hide_password)
        } else {
            binding.passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.passwordLayout.setEndIconContentDescription(R.string.desc_show_password)
        }
        binding.passwordEditText.setSelection(cursorPosition)
        trackClick("Show Hide Password")
    }


    private fun navigateToSignup() {
        trackClickNavigation("Signup - Account Creation")
        // The session is cleared before the sign-up screen starts, and the host activity is then
        // finished, so back does not return here.
        CalraVexApplication.getInstance().clearSession()
        startActivity(requireActivity().getReskinIntent(ReskinScreen.SIGNUP_SPLASH_SCREEN, mixpanelTracker))
        calraVexActivity?.finish()
    }


    private fun navigateToForgotPassword() {
        trackClick("Forgot Password")
        startActivity(Intent(calraVexActivity, ResetPasswordFlowSelectionActivity::class.java))
    }


    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_DONE starts a login. Returning false leaves the event unconsumed, so the
        // editor's default Done handling still runs.
        when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                attemptLogin()
            }
        }
        return false
    }


    private fun attemptLogin() {
        trackClick("Log In")
        hideKeyboard()

        // The email is trimmed but the password is not, so spaces inside the password count.
        val email = binding.emailEditText.text.toString().trim()
        val password = binding.passwordEditText.text.toString()

        // Splitting on single spaces lets several emails be entered. Two spaces in a row leave an
        // empty token, which must also pass isValidEmail.
        val emailCheckList = email.split(" ")

        val emailIsValid = emailCheckList.all { isValidEmail(it) }
        // an empty pattern accepts every entry
        val emailPatternIsValid = "".isEmpty() || emailCheckList.all { Regex("").containsMatchIn(it) }

        // Both checks must pass to accept the email input.
        val emailValidation: Boolean = emailIsValid && emailPatternIsValid
        // containsMatchIn accepts a match anywhere in the password, not only across the whole
        // string.
        val pasReg = getString(R.string.password_login_regex)

        val passwordValidation = Regex(pasReg).containsMatchIn(password)
        // The both-invalid case is tested first; otherwise an entry failing both checks would
        // report only the email error. Each case passes its own code and message to
        // getErrorValidation.
        if (emailValidation.not() && passwordValidation.not()) {
            // e-mail and password is not valid
            handleClientError(getErrorValidation(5,getString(R.string.login_email_and_password_error_invalid)))
        } else if (emailValidation.not()) {
            // e-mail is not valid
            handleClientError(getErrorValidation(3,getString(R.string.login_email_error_invalid)))
        } else if (passwordValidation.not()) {
            // password is not valid
            handleClientError(getErrorValidation(4,getString(R.string.login_password_error_invalid)))
        } else {
            // e-mail and password is valid
            val emails = Regex("\\s+").replace(email, ",")
            emailList = emails
            listener?.onLogin(emails, password)
        }
    }

    /**
     * Needs the view to exist, because binding is only set in onCreateView.
     */
    fun clearFields(){
        binding.emailEditText.setText("")
        binding.passwordEditText.setText("")
        binding.emailEditText.requestFocus()
    }


    /**
     * Being a fun interface, it can be given as a lambda.
     */
    fun interface OnLoginListener {
        fun onLogin(email: String, password: String)
    }

    //================================ DIALOG HELP ======================================== //
    private fun showHelpDialog() {
        trackClick("Help")
        // This fragment is passed as the dialog's listener, and the dialog calls back into
        // onHelpAcknowledged.
        val dialog = HelpDialogFragment.newInstance(this)
        dialog.show(childFragmentManager, HelpDialogFragment.TAG)
    }

    override fun onHelpAcknowledged() {
        trackClickNavigation("Zendesk Help Center")
        calraVexActivity?.openHelpCenterURL()
    }

    //======================================================================================== //

    //================================ LIFE CIRCLE ======================================== //
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): NestedScrollView {
        binding = LoginPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection happens here, before onCreateView, so the injected fields are set before any
        // view callback uses them. The host must be a CalraVexActivity.
        super.onAttach(context)
        (requireActivity() as CalraVexActivity).activityComponent.injectLoginPassword(this)
    }

    override fun onResume() {
        // onStart runs before onResume, so a password prefilled and submitted by the automatic
        // click in onStart is sent before this blanks the field.
        super.onResume()
        calraVexActivity?.hideLoading()
        //clears password only when that pwd screen is shown
        binding.passwordEditText.setText("")

        // Reported on every resume; the system takes only the first report per activity launch.
        activity?.reportFullyDrawn()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.logInButton.setOnClickListener {
            attemptLogin()
        }

        binding.forgotPasswordButton.setOnClickListener {
            navigateToForgotPassword()
        }

        val htmlString = getString(R.string.signup_password_bottom_text)
        binding.createAccountLink.text = htmlString.toHtml()
        val signUpText = getString(R.string.sign_up_for_free)
        val fullText = htmlString.toHtml()

        val spannableText = SpannableStringBuilder(fullText)
        val linkColor = ContextCompat.getColor(requireContext(), R.color.text_link_default)

        // Colors only the first occurrence of the sign-up phrase in the converted text. For
        // example, a 15-character phrase at index 20 gets the span from 20 to 35.
        spannableText.setSpan(
            ForegroundColorSpan(linkColor),
            spannableText.indexOf(signUpText),
            spannableText.indexOf(signUpText) + signUpText.length,
            0
        )

        binding.createAccountLink.text = spannableText

        binding.createAccountLink.setOnClickListener {
            navigateToSignup()
        }

        binding.helpButton.setOnClickListener {
            showHelpDialog()
        }
    }

    override fun onStart() {
        super.onStart()
        // The email and password keys are removed once they are used, so the automatic login fires
        // a single time. The load-email flag stays, so the saved email is refilled on every start.
        arguments?.let {
            val loadEmail = it.getBoolean("param_load_email", false)
            if (loadEmail) {
                CalraVexApplication.getPreferences().email?.let { email ->
                    binding.emailEditText.setText(email)
                }
            }
            val email = it.getString(LoginActivity.getLoginEmailParam())
            val password = it.getString(LoginActivity.getLoginPasswordParam())
            if (email != null && password != null) {
                binding.emailEditText.setText(email)
                binding.passwordEditText.setText(password)
                it.remove(LoginActivity.getLoginEmailParam())
                it.remove(LoginActivity.getLoginPasswordParam())
                // This runs attemptLogin through the click listener set in onViewCreated, which
                // always runs before onStart.
                binding.logInButton.performClick()
            }
        }
        // Runs on every start and sets the same listeners again each time.
        setupListeners()
        binding.logInTypeText.text = getString(R.string.log_in_type, getString(R.string.app_name))
    }
    //======================================================================================== //

    override fun getPageDeeplink(): String? {
        return null
    }

    /**
     * Fixed name this page gives the base fragment.
     */
    override val pageName: String get() {
        return "Log in - Password"
    }

    override fun isContainerFragment(): Boolean {
        return false
    }

}
