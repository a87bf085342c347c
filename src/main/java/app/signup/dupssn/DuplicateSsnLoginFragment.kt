/*
 * Shows the signup screen for an SSN that already exists, offering three choices: log in to that
 * account, create a new one, or contact support. The masked account info and the fromOtp flag
 * arrive as arguments. They are read in onCreateView and saved again when state is saved. The
 * presenter drives the screen through the SignupDuplicateSSNView callbacks. showCurrentUser fills
 * the texts and wires every control, attemptLogin checks the password before passing it to the
 * presenter, and onLoginSuccess stores the credentials and hands the user to the host activity.
 */
package app.signup.dupssn

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import app.binding.FragmentSignupDuplicateSsnBinding
import app.injection.ScreenInjector
import app.ui.base.LoadingView

import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.UserPreferences
import com.calravex.creditbase.view.SignupBaseFragment
import com.calravex.sdk.model.DuplicateSSNMaskedInfo
import com.calravex.sdk.model.User
import com.calravex.sdk.util.ClientConfigurationManager
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.resetPassword.flowSelection.ResetPasswordFlowSelectionActivity
import com.calravex.ui.signup.dupssn.SignupDuplicateSSNPresenter
import com.calravex.ui.signup.dupssn.SignupDuplicateSSNView
import com.calravex.util.AccesibilityHelper
import com.calravex.util.RemoteConfigManager
import com.calravex.util.extensions.fromHtmlList
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.isUserInCash
import com.calravex.util.maskEmail
import com.calravex.util.sendEmailIntent
import com.calravex.util.toHtml

import javax.inject.Inject

import messages.ui.MessageView

class DuplicateSsnLoginFragment : SignupBaseFragment<SignupDuplicateSSNPresenter>(), SignupDuplicateSSNView {

    /**
     * Receives the account email as the user name after a successful login.
     */
    @Inject
    lateinit var credentialsDataStore: UserPreferences

    @Inject
    lateinit var configurationManager: ClientConfigurationManager

    /**
     * createPresenter returns this field, so it is only usable once onAttach has injected it.
     */
    @Inject
    lateinit var presenter: SignupDuplicateSSNPresenter

    lateinit var binding: FragmentSignupDuplicateSsnBinding
    /**
     * Set by readArguments during onCreateView; every method that reads the email depends on that
     * having run first.
     */
    lateinit var errorInfo: DuplicateSSNMaskedInfo
    /**
     * Comes from the arguments or the saved state, and is passed to the presenter at the end of
     * showWelcomeMessage.
     */
    private var fromOtp: Boolean = false
    override fun isContainerFragment(): Boolean = false

    override fun createPresenter(): SignupDuplicateSSNPresenter {
        return presenter
    }

    override val pageName: String
        get() = "Signup SSN_Exist"

    /**
     * Both views are looked up in the host activity's layout, not in this fragment's layout.
     */
    override fun getMessageView(): MessageView = requireActivity().findViewById(R.id.csAlert)

    override fun getLoadingView(): LoadingView = requireActivity().findViewById(R.id.csLoading)

    /**
     * Injection runs before super.onAttach, so the injected fields, including the presenter, are
     * set before the base class's attach logic runs.
     */
    override fun onAttach(context: Context) {
        ScreenInjector.getOrCreate(requireActivity()).inject(this)
        super.onAttach(context)
    }

    /**
     * Clearing the menu removes any items already added, so this screen shows no options.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
    }

    /**
     * Arguments are read here so that errorInfo and fromOtp exist before any presenter callback
     * uses them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignupDuplicateSsnBinding.inflate(inflater, container, false)
        val view = binding.root
        readArguments(savedInstanceState)

        return view
    }

    /**
     * The configuration manager supplies the title and description, each call given its bundled
     * string. The description is turned from HTML into text before the link span is added.
     */
    private fun setupContactSupportText() {
        val contactSupportTitle = getString(R.string.sign_up_dup_ssn_contact_support_title)
        val title = configurationManager.getSSNDuplicateCopy(9, contactSupportTitle)

        val contactSupportDescription = getString(R.string.sign_up_dup_ssn_contact_support_description)
        val description = configurationManager.getSSNDuplicateCopy(10, contactSupportDescription).fromHtmlList()

        val contactText = SpannableString(description)
        val securityEmail = "security@company.example"

        // Make the support address inside the description clickable
        val emailIndex = contactText.toString().indexOf(securityEmail)
        // indexOf returns -1 when the address is not in the description, which leaves the text
        // plain. For an address found at index 20, the span runs from 20 to 20 plus the address
        // length.
        if (emailIndex > -1) {
            contactText.setSpan(object : ClickableSpan() {
                // Does nothing if the fragment no longer has a host.
                override fun onClick(widget: View) {
                    activityHost?.run {
                        sendEmailIntent(securityEmail)
                    }
                }

                // The link colour and underline are applied only while a context is available;
                // otherwise the default span styling stays.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.run {
                        ds.color = ContextCompat.getColor(this, R.color.text_link_default)
                        ds.isUnderlineText = true
                    }
                }
            },

                emailIndex, emailIndex + securityEmail.length, Spanned.SPAN_INTERMEDIATE
            )
        }

        binding.contactSupportTextView.text = contactText
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        binding.contactSupportTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.contactTeamTitle.text = title
    }

    private fun setupLoginBody() {
        binding.run {
            // Only the masked email is shown; Html.fromHtml renders the markup held in the string
            // resource.
            dupSSNLoginBodyTextView.text = Html.fromHtml(getString(R.string.dupssn_login_body, maskEmail(errorInfo.email)))
            setupPasswordField()
            forgotPasswordTextView.setOnClickListener {
                presenter.onForgotPassword()
            }
            dupSSNLoginButton.setOnClickListener {
                attemptLogin()
            }
        }
    }

    private fun setupPasswordField() {
        binding.run {
            etPasswordLayout.setEndIconOnClickListener {
                // The cursor position is saved first because swapping the transformation method
                // moves the selection; it is restored after the swap.
                val position = passwordEditText.selectionEnd
                if (passwordEditText.transformationMethod is PasswordTransformationMethod) {
                    passwordEditText.transformationMethod = null
                    // The description names the next action: hide while the text is visible, show
                    // while it is masked.
                    etPasswordLayout.setEndIconContentDescription(R.string.desc_hide_password)
                } else {
                    passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                    etPasswordLayout.setEndIconContentDescription(R.string.desc_show_password)
                }
                passwordEditText.setSelection(position)
                trackClick("Show Hide Password")
            }
            // Returns true only for Done, which consumes the event; other actions are left to the
            // default handling.
            passwordEditText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    attemptLogin()
                    true
                } else false
            }
        }
    }

    private fun setupCreateAccountButton() {
        binding.run {
            dupSSNUpdateEmailButton.setOnClickListener {
                // Nothing is tracked or sent when no back-pressed listener is set; otherwise the
                // listener receives true.
                backPressedListener?.let {
                    trackClick("Create New Account SSN Exist")
                    it.onResult(true)
                }
            }
        }
    }

    private fun attemptLogin() {
        trackClick("Login SSN Exist")
        hideKeyboard()
        val password = binding.passwordEditText.text.toString()
        // Regex.matches requires the whole password to match the pattern from resources, not just
        // part of it.
        val isPasswordValid =  Regex(getString(R.string.password_login_regex)).matches(password)

        // Only a password that passes shows loading and reaches the presenter; a failing one shows
        // a validation error instead.
        if (isPasswordValid) {
            showLoading()
            presenter.performLogin(errorInfo.email, password)
        } else {
            handleClientError(
                getErrorValidation(
                    4,
                    getString(R.string.validation_password_error_msg)
                )
            )
        }
    }

    /**
     * On first creation the values come from the arguments set by newInstance. After recreation
     * they come from what onSaveInstanceState stored, under the same keys.
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            errorInfo = requireArguments().getSerializable(PARAM_MASKED_INFO) as DuplicateSSNMaskedInfo
            fromOtp = requireArguments().getBoolean(PARAM_FROM_OTP)
        } else {
            errorInfo = savedInstanceState.getSerializable(PARAM_MASKED_INFO) as DuplicateSSNMaskedInfo
            fromOtp = savedInstanceState.getBoolean(PARAM_FROM_OTP)
        }
    }

    override fun showCurrentUser(user: User) = showWelcomeMessage(user.firstName)

    /**
     * A null or empty name gives the generic greeting. The rest of the screen is set up here,
     * after the presenter has supplied the user, and fromOtp is forwarded last.
     */
    private fun showWelcomeMessage(name: String?) {
        if (name.isNotNullOrEmpty()) {
            binding.welcomeBackTextView.text = getString(R.string.welcome_back_name, name)
        } else {
            binding.welcomeBackTextView.text = getString(R.string.welcome_back_exclamation)
        }

        // Both texts embed the masked email, never the full address.
        binding.dupSSNDescriptionTextView.text = getString(R.string.dupssn_description, maskEmail(errorInfo.email)).toHtml()

        binding.loginRadioButton.text = getString(R.string.dupssn_login_option, maskEmail(errorInfo.email)).toHtml()

        // Users in cash never see the update option; for everyone else a remote config flag
        // decides.
        if (errorInfo.isUserInCash()) {
            binding.updateEmailPasswordRadioButton.visibility = View.GONE
        } else {
            binding.updateEmailPasswordRadioButton.visibility = if (RemoteConfigManager.isDupSSNCreateAccountEnabled) View.VISIBLE else View.GONE
        }

        // Posted so that lineCount is read after layout; before layout it is 0, and no button
        // would be top-aligned.
        binding.contactSupportRatioButton.post {
            adjustLineGravity(binding)
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            onLoginOptionChanged(binding, checkedId)
        }


        setupLoginBody()
        setupCreateAccountButton()
        setupContactSupportText()

        presenter.onFromOtp(fromOtp)
    }

    override fun navigateFromOtp() {
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showInfo(getString(R.string.dupssn_fromotp_message))
    }

    override fun showLoginError(message: String) {
        activityHost?.showMessage(message)
    }

    /**
     * Top-aligns each radio button whose label wraps to more than one line.
     */
    private fun adjustLineGravity(binding: FragmentSignupDuplicateSsnBinding) {
        binding.run {
            if (loginRadioButton.lineCount > 1) {
                loginRadioButton.gravity = Gravity.TOP
            }
            if (updateEmailPasswordRadioButton.lineCount > 1) {
                updateEmailPasswordRadioButton.gravity = Gravity.TOP
            }
            if (contactSupportRatioButton.lineCount > 1) {
                contactSupportRatioButton.gravity = Gravity.TOP
            }
        }
    }

    /**
     * All four groups are hidden first, so at most one stays visible. The help button is shown for
     * login and hidden for contact, and it keeps its current state for the update option.
     */
    private fun onLoginOptionChanged(binding: FragmentSignupDuplicateSsnBinding, checkedId: Int) {
        binding.run {
            letsGetYouLoggedInGroup.visibility = View.GONE
            letsMakeSureItsYouGroup.visibility = View.GONE
            loginToYourExistingAccountGroup.visibility = View.GONE
            contactGroup.visibility = View.GONE

            if (checkedId == loginRadioButton.id) {
                loginHelpButton.visibility = View.VISIBLE
                trackClick("Radio Login Old Account SSN Exist")
                letsGetYouLoggedInGroup.visibility = View.VISIBLE
            } else if (checkedId == updateEmailPasswordRadioButton.id) {
                trackClick("Radio Update Old Account SSN Exist")
                letsMakeSureItsYouGroup.visibility = View.VISIBLE
            } else if (checkedId == contactSupportRatioButton.id) {
                loginHelpButton.visibility = View.GONE
                trackClick("Radio Not My Account SSN Exist")
                contactGroup.visibility = View.VISIBLE
            }
        }
    }

    override fun navigateForgotPassword() {
        startActivity(Intent(activityHost, ResetPasswordFlowSelectionActivity::class.java).apply {
            putExtra("param_from_login", false)
        })
    }

    private fun openLoginScreen(email: String?) {
        startActivity(Intent(activityHost, LoginActivity::class.java).apply {
            putExtra(LoginActivity.getLoginEmailParam(), email)
            // CLEAR_TASK together with NEW_TASK removes the current task's activities, so Back
            // does not return to signup.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        })
    }

    /**
     * Saves under the keys that readArguments reads, so both values survive recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(PARAM_MASKED_INFO, errorInfo)
        outState.putBoolean(PARAM_FROM_OTP, fromOtp)
    }

    override fun onLoginSuccess(user: User?, creditReportCheck: Boolean) {
        // Returns early when the fragment can no longer be used, so nothing is stored.
        if (isFragmentNotUsable()) return
        // Stores the account email and the password exactly as typed in the field.
        CalraVexApplication.getPreferences().apply {
            email = errorInfo.email
            password = binding.passwordEditText.text.toString()
        }
        credentialsDataStore.run {
            userName = errorInfo.email
        }
        AccesibilityHelper.announceForAccessibility(context, getString(R.string.desc_overviewscreen_loading))

        // Runs last, after the credentials are stored and the accessibility announcement is made.
        activityHost?.handleSuccessfulLogin(user, creditReportCheck)
    }

    companion object {
        /**
         * These keys are shared by the arguments bundle and the saved state.
         */
        private const val PARAM_MASKED_INFO = "param_maskedinfo"
        private const val PARAM_FROM_OTP = "param_fromotp"

        /**
         * readArguments reads back the arguments set here when the fragment is first created.
         */
        fun newInstance(errorInfo: DuplicateSSNMaskedInfo?, fromOtp: Boolean): DuplicateSsnLoginFragment {
            return DuplicateSsnLoginFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAM_MASKED_INFO, errorInfo)
                    putBoolean(PARAM_FROM_OTP, fromOtp)
                }
            }
        }
    }
}
