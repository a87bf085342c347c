/*
 * Runs the sign-up screen, where the user types an email and password, sees a live checklist of
 * password requirements, can open the terms and privacy links, and watches a social ticker
 * supplied by the presenter. onCreate injects dependencies, inflates the binding and wires every
 * listener, and the presenter then drives the view through SignUpSplashView callbacks such as
 * setSocialTicker, showValueProps, showError, navigateToLoginWithEmail and onLoginSuccess. The
 * shared flag tickerReady gates ticker and ellipsis updates: setSocialTicker sets it and onPause
 * clears it. The embedded MapView has its lifecycle forwarded from the matching activity
 * callbacks.
 */
package com.calravex.ui.signup.welcome

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.calravex.CalraVexApplication
import com.calravex.R
import com.calravex.creditbase.domain.CredentialsDataStore
import com.calravex.creditbase.domain.ExperimentManager
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.tracking.AnalyticsTracker
import com.calravex.ui.activities.LoginActivity
import com.calravex.util.Constants
import com.calravex.util.CustomTypefaceSpan
import com.calravex.util.Util
import com.calravex.util.isKeyboardShown
import com.calravex.util.toHtml
import analytics.AnalyticsComposer
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import app.binding.ActivitySignUpSplashBinding
import app.analytics.events.FlaggedEvent
import javax.inject.Inject

class SignUpSplashActivity : CalraVexViewControllerActivity(), SignUpSplashView {

    @Inject
    lateinit var presenter: SignUpSplashPresenter

    @Inject
    lateinit var analyticsComposer: AnalyticsComposer

    /**
     * The JVM getter for this field is named getInjectedCredentialsDataStore instead of
     * getCredentialsDataStore, so Java callers must use that name.
     */
    @Inject
    @get:JvmName("getInjectedCredentialsDataStore")
    lateinit var credentialsDataStore: CredentialsDataStore

    @Inject
    lateinit var restClient: HTTPRestClient

    @Inject
    lateinit var creditBaseGateway: ExperimentManager

    private lateinit var binding: ActivitySignUpSplashBinding

    /**
     * Stays false until setSocialTicker has stored both ticker spans, and onPause resets it.
     * updateSocialTicker reads the lateinit spans only while this is true, which keeps it from
     * touching them before they are assigned.
     */
    private var tickerReady = false

    /**
     * Assigned only in setSocialTicker, together with plusOneSocialTicker, before tickerReady
     * becomes true.
     */
    private lateinit var baseSocialTicker: Spanned
    private lateinit var plusOneSocialTicker: SpannableString

    /**
     * Makes the terms-of-use phrase in the legal text clickable. setupLegalLinks attaches it, and
     * it opens the URL that getURL returns in a web view titled with the terms string.
     */
    private val termsOfUseSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            openWebURL(getURL(5, Constants.TERMS_OF_USE_URL), getString(R.string.terms_of_use))
        }

        override fun updateDrawState(ds: TextPaint) {
            // super runs first to apply the default link style, and the next two lines then
            // override its color and remove the underline.
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@SignUpSplashActivity, R.color.text_link)
            ds.isUnderlineText = false
        }
    }

    /**
     * Counterpart of termsOfUseSpan for the privacy-policy phrase, styled the same way.
     */
    private val privacyPolicySpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            openWebURL(getURL(2, Constants.PRIVACY_POLICY_URL), getString(R.string.privacy_policy))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@SignUpSplashActivity, R.color.text_link)
            ds.isUnderlineText = false
        }
    }

    /**
     * Hands the login to handleSuccessfulLogin first and then records only one kind of event: the
     * two sign-up events when fromSignup is true, or the login event otherwise.
     */
    private fun finishLoginFlow(user: User?, rememberMe: Boolean, fromSignup: Boolean) {
        handleSuccessfulLogin(user, rememberMe)
        if (fromSignup) {
            AnalyticsTracker.trackSignUp(this, pageName, "Sign Up", null)
            trackSignUpAccountCreated(pageName)
            return
        }
        trackLogin(pageName)
    }

    /**
     * Swapping the transformation method moves the cursor, so the selection end is saved first and
     * restored afterwards. The content description is switched to describe what the next tap will
     * do.
     */
    private fun setupPasswordVisibilityToggle() {
        binding.passwordInputLayout.setEndIconOnClickListener {
            val position = binding.passwordEditText.selectionEnd
            if (binding.passwordEditText.transformationMethod is PasswordTransformationMethod) {
                binding.passwordEditText.transformationMethod = null
                binding.passwordInputLayout.setEndIconContentDescription(R.string.desc_hide_password)
            } else {
                binding.passwordEditText.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.passwordInputLayout.setEndIconContentDescription(R.string.desc_show_password)
            }
            binding.passwordEditText.setSelection(position)
            presenter.trackClick("Show Hide Password")
        }
        // Chained here, so this one setup call also installs the requirement watcher and the focus
        // listener for the password field.
        setupPasswordValidation()
    }

    private fun setupPasswordValidation() {
        binding.passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Every edit re-checks all four requirements against the field's full text. The three
            // regex checks use matches(), which must match the entire string, so each regex
            // resource has to describe the whole password and not just one character.
            override fun afterTextChanged(s: Editable) {
                val enteredText = binding.passwordEditText.text.toString()

                // 8 character length
                if (enteredText.length >= 8) {
                    // SRC_IN tints the icon's opaque pixels with the color, so the same drawable
                    // can show green or red.
                    binding.eightCharsIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.correct_label_text), PorterDuff.Mode.SRC_IN)
                    binding.eightCharsIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.checkmark_small))
                    binding.eightCharsLayout.contentDescription = getString(R.string.desc_8chars_met)
                } else {
                    binding.eightCharsIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.error_label_text), PorterDuff.Mode.SRC_IN)
                    binding.eightCharsIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.close_small))
                    binding.eightCharsLayout.contentDescription = getString(R.string.desc_8chars_notmet)
                }

                // one lower case char
                if (enteredText.matches(getString(R.string.one_lowercase_regex).toRegex())) {
                    binding.lowercaseIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.correct_label_text), PorterDuff.Mode.SRC_IN)
                    binding.lowercaseIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.checkmark_small))
                    binding.lowercaseLayout.contentDescription = getString(R.string.desc_lowercase_met)
                } else {
                    binding.lowercaseIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.error_label_text), PorterDuff.Mode.SRC_IN)
                    binding.lowercaseIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.close_small))
                    binding.lowercaseLayout.contentDescription = getString(R.string.desc_lowercase_notmet)
                }

                // one upper case char
                if (enteredText.matches(getString(R.string.one_uppercase_regex).toRegex())) {
                    binding.uppercaseIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.correct_label_text), PorterDuff.Mode.SRC_IN)
                    binding.uppercaseIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.checkmark_small))
                    binding.uppercaseLayout.contentDescription = getString(R.string.desc_uppercase_met)
                } else {
                    binding.uppercaseIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.error_label_text), PorterDuff.Mode.SRC_IN)
                    binding.uppercaseIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.close_small))
                    binding.uppercaseLayout.contentDescription = getString(R.string.desc_uppercase_notmet)
                }

                // one number
                if (enteredText.matches(getString(R.string.one_number_regex).toRegex())) {
                    binding.numberIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.correct_label_text), PorterDuff.Mode.SRC_IN)
                    binding.numberIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.checkmark_small))
                    binding.numberLayout.contentDescription = getString(R.string.desc_number_met)
                } else {
                    binding.numberIcon.setColorFilter(ContextCompat.getColor(this@SignUpSplashActivity, R.color.error_label_text), PorterDuff.Mode.SRC_IN)
                    binding.numberIcon.setImageDrawable(ContextCompat.getDrawable(this@SignUpSplashActivity, R.drawable.close_small))
                    binding.numberLayout.contentDescription = getString(R.string.desc_number_notmet)
                }
                // Shows the plus-one ticker once either field holds any text, and falls back to
                // the base ticker when both are empty.
                updateSocialTicker(enteredText.isNotEmpty() || binding.emailEditText.text.toString().isNotEmpty())
            }
        })

        // Requirements stay visible until the password is empty or valid
        binding.passwordEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                setProgressVisible(true)
            } else {
                if (binding.passwordEditText.text?.isEmpty() == true || binding.passwordEditText.text.toString().matches(getString(R.string.password_signup_regex).toRegex())) {
                    setProgressVisible(false)
                }
            }
        }
    }

    /**
     * Requires the rendered resource text to contain both Constants.TERMS_OF_USE_LINK and
     * Constants.PRIVACY_POLICY_LINK, because the indexOf results are used directly as span bounds.
     * Each phrase gets a clickable span and a bold typeface span.
     */
    private fun setupLegalLinks(textView: TextView) {
        val termsOfUse = getString(R.string.welcome_terms_text).toHtml()

        val stringBuilder = SpannableString(termsOfUse)
        var startIndex = stringBuilder.indexOf(Constants.TERMS_OF_USE_LINK)
        stringBuilder.setSpan(termsOfUseSpan, startIndex, startIndex + Constants.TERMS_OF_USE_LINK.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(CustomTypefaceSpan("", ResourcesCompat.getFont(this, R.font.lato_bold)), startIndex, startIndex + Constants.TERMS_OF_USE_LINK.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        startIndex = stringBuilder.indexOf(Constants.PRIVACY_POLICY_LINK)
        stringBuilder.setSpan(privacyPolicySpan, startIndex, startIndex + Constants.PRIVACY_POLICY_LINK.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(CustomTypefaceSpan("", ResourcesCompat.getFont(this, R.font.lato_bold)), startIndex, startIndex + Constants.PRIVACY_POLICY_LINK.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        textView.text = stringBuilder
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // onClick would never run.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupKeyboardListener() {
        // Runs on every global layout pass of the content view, which is also when the soft
        // keyboard opening or closing changes the layout.
        window.decorView.findViewById<View>(android.R.id.content).viewTreeObserver.addOnGlobalLayoutListener {
            val isKeyboardOpen = isKeyboardShown(binding.topViewsLayout.rootView)
            if (isKeyboardOpen) {
                if (binding.passwordEditText.hasFocus()) {
                    setProgressVisible(true)
                }
            } else {
                // This rule differs from the focus listener: an empty field hides the checklist
                // only when it is also unfocused, while a valid password hides it whatever the
                // focus.
                if ((!binding.passwordEditText.hasFocus() && binding.passwordEditText.text?.isEmpty() == true) ||
                    (binding.passwordEditText.text.toString().matches(getString(R.string.password_signup_regex).toRegex()))
                ) {
                    setProgressVisible(false)
                }
            }
        }
    }

    /**
     * Called once from onCreate after the binding is inflated, because every listener here refers
     * to binding views.
     */
    private fun setupListeners() {
        binding.alreadyHaveAccountButton.setOnClickListener {
            navigateToLogin()
            presenter.trackClick("Already have an account")
        }
        setupLegalLinks(binding.termsText)
        setupKeyboardListener()
        setupPasswordVisibilityToggle()

        binding.signUpButton.setOnClickListener {
            submitSignUp()
            presenter.trackClick("Signup Submit")
        }

        // Pressing Done on the password keyboard submits just as the button does. Returning true
        // consumes the action, and false leaves any other action to default handling.
        binding.passwordEditText.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            return@OnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    submitSignUp()
                    true
                }

                else -> false
            }
        })

        // Applies the same rule as the password watcher, so the ticker choice follows whichever
        // field changed last.
        binding.emailEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSocialTicker(binding.passwordEditText.text.toString().isNotEmpty() || binding.emailEditText.text.toString().isNotEmpty())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Calling finish removes this screen from the back stack, so Back from login does not return
     * to sign-up.
     */
    private fun navigateToLogin() {
        trackClickNavigation("Log In")
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun setProgressVisible(visible: Boolean) {
        binding.passwordRequirementsLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * A true argument selects the plus-one ticker. The call does nothing until setSocialTicker has
     * stored the spans.
     */
    private fun updateSocialTicker(singContained: Boolean) {
        if (tickerReady) {
            if (singContained) {
                binding.socialTickerText.text = plusOneSocialTicker
            } else {
                binding.socialTickerText.text = baseSocialTicker
            }
        }
    }

    override fun getPageName(): String {
        return "Signup - Account Creation"
    }

    override fun createPresenter(): SignUpSplashPresenter = presenter

    override fun showError(error: DomainError) {
        showMessage(error.errorMessage)
        hideLoading()
    }

    /**
     * Hides the placeholder and the older prop layout, then shows the new value props. The title
     * colors the Constants.MILLION_MEMBERS phrase, which must be present in the title string
     * because its index becomes the span start.
     */
    override fun showValueProps() {
        binding.placeholderLayout.visibility = View.GONE
        binding.signUpPropsLayout.visibility = View.GONE
        binding.newValuePropsTitle.visibility = View.VISIBLE
        binding.newValuePropsLayout.visibility = View.VISIBLE
        binding.valuePropCreditCardText.text = Html.fromHtml(getString(R.string.new_value_props_credit_card))
        binding.valuePropProtectDataText.text = Html.fromHtml(getString(R.string.new_value_props_protect_data))
        binding.valuePropMonitoringText.text = Html.fromHtml(getString(R.string.new_value_props_monitoring))

        val message = getString(R.string.title_new_value_props).toHtml()
        val stringBuilder = SpannableString(message)

        val startSpan = stringBuilder.indexOf(Constants.MILLION_MEMBERS)
        stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_link)), startSpan, startSpan + Constants.MILLION_MEMBERS.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.newValuePropsTitle.text = stringBuilder
    }

    /**
     * Saves the email before launching login and marks the intent as coming from sign-up. finish
     * then drops this screen from the back stack.
     */
    override fun navigateToLoginWithEmail(email: String) {
        val loginIntent = Intent(applicationContext, LoginActivity::class.java).apply {
            putExtra(LoginActivity.getIsSourceSignupParam(), true)
        }
        credentialsDataStore.setEmail(email)
        this.startActivity(loginIntent)
        finish()
    }

    /**
     * Passes both fields to the presenter exactly as typed. The requirement checklist is only
     * visual and does not block submission.
     */
    fun submitSignUp() {
        Util.hideKeyboard(this)
        presenter.performSignup(binding.emailEditText.text.toString(), binding.passwordEditText.text.toString())
    }

    override fun setSignUpProps() {
        binding.signUpPropOneText.text = Html.fromHtml(getString(R.string.sign_up_prop_one))
        binding.signUpPropTwoText.text = Html.fromHtml(getString(R.string.sign_up_prop_two))
        binding.signUpPropThreeText.text = Html.fromHtml(getString(R.string.sign_up_prop_three))
    }

    /**
     * Injection happens before super.onCreate so the injected fields are already set while the
     * base class initializes. The binding must exist before setupListeners runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpSplashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        setupListeners()

        // The map is created with Bundle.EMPTY rather than savedInstanceState, so any state saved
        // in onSaveInstanceState is not restored here. getMapAsync gets an empty callback.
        binding.mapView.onCreate(Bundle.EMPTY)
        binding.mapView.getMapAsync { }
    }

    override fun isContainerActivity(): Boolean = true

    override fun getPageDeeplink(): String? = null

    /**
     * All three teardown steps share one try block, so an exception from any step skips the ones
     * after it, is logged, and is swallowed.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            presenter.detachView()
            binding.mapView.onDestroy()
        } catch (e: Exception) {
            Log.d("Maps", "Error while attempting MapView.onDestroy(), ignoring exception")
        }
    }

    override fun clearPassword() {
        binding.passwordEditText.setText("")
    }

    /**
     * Has nothing to clear on this screen and does nothing.
     */
    override fun clearReturningUserDeeplink() {
    }

    /**
     * Clearing tickerReady first makes ticker and ellipsis updates that arrive after pausing have
     * no effect until setSocialTicker runs again.
     */
    override fun onPause() {
        super.onPause()
        tickerReady = false
        presenter.clearSubscriptions()
        binding.mapView.onPause()
    }

    /**
     * initTrustSignals runs on every resume, which matters because onPause cleared the
     * subscriptions and tickerReady. The message queue is refreshed only when the rest client
     * reports a logged-in session.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        presenter.initTrustSignals()
        if (this@SignUpSplashActivity.restClient.isLoggedIn() == true) {
            CalraVexApplication.mobileMessageQueue.refresh()
        }
        trackViewPage(pageName)
        this.analyticsComposer.track(FlaggedEvent("View Signup - Account Creation", true))
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Ignored while the ticker is not ready. When the text reaches exactly "...", the view asks
     * the presenter for another ellipsis animation, so presenter and view keep the cycle going
     * between them.
     */
    override fun updateEllipsis(ellipsize: String) {
        if (tickerReady) {
            binding.ellipsisText.text = ellipsize
            if (ellipsize == "...") {
                presenter.ellipsizeAnimation()
            }
        }
    }

    override fun onLoginSuccess(user: User?, rememberMe: Boolean, fromSignup: Boolean) {
        finishLoginFlow(user, rememberMe, fromSignup)
    }

    /**
     * Both spans are stored before tickerReady becomes true, so updateSocialTicker never sees them
     * unassigned. The immediate refresh applies any text the user typed before the ticker data
     * arrived.
     */
    override fun setSocialTicker(base: Spanned, plusOne: SpannableString) {
        binding.placeholderLayout.visibility = View.GONE
        binding.socialTickerLayout.visibility = View.VISIBLE

        this.baseSocialTicker = base
        this.plusOneSocialTicker = plusOne

        tickerReady = true
        updateSocialTicker(binding.passwordEditText.text.toString().isNotEmpty() || binding.emailEditText.text.toString().isNotEmpty())
        setSignUpProps()
    }

    /**
     * Writes the map's state into the same bundle the activity saves.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
