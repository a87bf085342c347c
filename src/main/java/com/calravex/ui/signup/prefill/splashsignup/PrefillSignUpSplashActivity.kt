/*
 * Runs the first sign-up screen: it sets up the legal links and phone input, then on first resume
 * asks the presenter to start, and the presenter drives the screen through the view callbacks
 * below. A hidden WebView loads a URL from the presenter and reports each finished page to
 * presenter.handleRedirectUrl, while a 10-second timer races it. Whichever reaches
 * onValidationResult first either reveals the form or requests fingerprint validation, and later
 * results are ignored. Submitting validates the fields and starts phone authentication or sign-up,
 * depending on isWifiFlow, which showFallbackMessage sets. onIdentityRetrieved then routes to an
 * error screen, the login screen or one of two prefill screens, passing the entered data as
 * extras.
 */
package com.calravex.ui.signup.prefill.splashsignup

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import app.binding.PrefillSignUpSplashBinding
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.ui.activities.LoginActivity
import com.calravex.newarch.domain.model.DomainError
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.ui.signup.prefill.editandsubmit.PrefillEditAndSubmitActivity
import com.calravex.ui.signup.prefill.wifiotp.PrefillWifiOtpActivity
import com.calravex.ui.util.PhoneNumberFormatter
import com.calravex.util.CustomTypefaceSpan
import com.calravex.util.DialogUtils
import com.calravex.util.hideKeyboard
import com.calravex.util.toHtml
import com.calravex.util.extensions.setHtmlWithClickableSpans
import javax.inject.Inject

@SuppressLint("CustomSplashScreen")
class PrefillSignUpSplashActivity : CalraVexViewControllerActivity(), PrefillSignUpSplashView {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrefillSignUpSplashActivity::class.java))
        }
    }

    @Inject
    lateinit var presenter: PrefillSignUpSplashPresenter
    private lateinit var binding: PrefillSignUpSplashBinding
    /**
     * Created in onCreate by createTimer, so onDestroy can cancel it even if it never started.
     */
    private lateinit var timer: CountDownTimer
    /**
     * Set by showError(url) before the page loads; PrefillWebViewClient reads it on every finished
     * page, and reading it earlier would throw because it is lateinit.
     */
    private lateinit var baseUrl: String
    /**
     * Guards onValidationResult so only the first result, from the timer or the presenter, takes
     * effect.
     */
    private var vfpSent = false
    /**
     * Makes the loading and presenter.start() run on the first resume only; returning from a child
     * screen resumes this activity again without restarting the flow.
     */
    private var loadPending = true

    private var needsOtp = false
    /**
     * True until showFallbackMessage receives a non-empty phone; it picks the submit path, the
     * validation rules and the IS_WIFI_FLOW extra.
     */
    private var isWifiFlow = true
    private var prefilledPhone: String? = null

    /**
     * Returns the injected lateinit field, so injection must happen before anything calls this.
     */
    override fun createPresenter(): PrefillSignUpSplashPresenter = presenter

    override fun isContainerActivity() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenter is already set for the base class;
        // reading an unset lateinit throws.
        activityComponent.injectPrefillSignUpSplashActivity(this)
        super.onCreate(savedInstanceState)
        binding = PrefillSignUpSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
        timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (loadPending) {
            loadPending = false
            showLoading()
            presenter.start()
        }
    }

    override fun getPageName(): String = "Signup - Account Creation"

    private fun setupViews() {
        setupTermsText()
        setupClickListeners()
        setupPhoneInput()
        createTimer()
        setupPrivacyLink()
    }

    private fun setupClickListeners() {
        // needsOtp still holds its initial false here, so the layout's loading variable starts
        // false.
        binding.setLoading(needsOtp)

        binding.hasAccountLayout.setOnClickListener {
            openLogin()
            presenter.trackClick("Already have an account")
        }

        binding.signUpButton.setOnClickListener {
            submitSignUp()
            presenter.trackClick("Signup Submit")
        }
    }

    private fun openLogin() {
        trackClickNavigation("Log In")
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Builds the consent text with two clickable, bold ranges. The resource must contain "Terms of
     * Use" and "Privacy Policy" exactly; otherwise indexOf gives -1 and setSpan rejects the
     * negative start. showPrefillLoading later replaces this text.
     */
    private fun setupTermsText() {
        val terms = getString(R.string.welcome_terms_text).toHtml()
        val sbTerms = SpannableString(terms)
        val stringTerms = sbTerms.toString()

        val startTerms = stringTerms.indexOf("Terms of Use")
        val endTerms = startTerms + "Terms of Use".length

        sbTerms.setSpan(termsOfUseSpan, startTerms, endTerms, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tfb = ResourcesCompat.getFont(this, R.font.lato_bold)
        val typefaceSpanBold = CustomTypefaceSpan("", tfb)
        sbTerms.setSpan(typefaceSpanBold, startTerms, endTerms, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        // The span calls do not change the characters, so this search runs over the same text as
        // the first one.
        val stringPrivacy = sbTerms.toString()
        val startPrivacy = stringPrivacy.indexOf("Privacy Policy")
        val endPrivacy = startPrivacy + "Privacy Policy".length

        sbTerms.setSpan(privacyPolicySpan, startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tfb2 = ResourcesCompat.getFont(this, R.font.lato_bold)
        val typefaceSpanBold2 = CustomTypefaceSpan("", tfb2)
        sbTerms.setSpan(typefaceSpanBold2, startPrivacy, endPrivacy, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        binding.textSentHintTextView.text = sbTerms
        binding.textSentHintTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Phone digits only are sent: "(555) 123-4567" becomes "5551234567".
     */
    private fun submitSignUp() {
        hideKeyboard(this)
        val rawPhone = binding.phoneNumberEditText.text.toString()
            .filter { it.isDigit() }
        submitPrefill(rawPhone, binding.emailEditText.text.toString(), binding.digits4SSNEditText.text.toString())
    }

    private val termsOfUseSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // Resolves the link through getURL with a fallback address, then opens it titled with
            // the localized name.
            val url = getURL(5, "https://www.company.example/legal-docs/terms-of-use/")
            openWebURL(url , getString(R.string.terms_of_use))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@PrefillSignUpSplashActivity, R.color.text_link_default)
            ds.isUnderlineText = true
        }
    }

    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val url = getURL(2, "https://www.company.example/legal-docs/privacy-policy/")
            openWebURL(url, getString(R.string.privacy_policy))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(this@PrefillSignUpSplashActivity, R.color.text_link_default)
            ds.isUnderlineText = true
        }
    }

    /**
     * Only onFinish acts; ticks every second do nothing. It is started in showError(url) and
     * cancelled in onValidationResult or onDestroy.
     */
    private fun createTimer() {
        // Shows the sign-up form if validation does not finish in time.
        timer = object : CountDownTimer(
            10000L,
            1000L
        ) {
            override fun onFinish() {
                // Passes a positive result with no fingerprint, so if nothing arrived within 10
                // seconds the form is shown. If a result already came, vfpSent makes this a no-op.
                onValidationResult(true, "")
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
    }

    private fun setupPrivacyLink() {
        binding.forgotPasswordText.setOnClickListener {
            // The "#privacy" placeholder in the resource text is swapped for the privacy policy
            // address before the alert is shown.
            val message = getString(R.string.sign_up_personal_information_message)
                .replace("#privacy", "https://www.company.example/legal-docs/privacy-policy/")

            DialogUtils.showAlert(this, message, getString(R.string.sign_up_personal_information_title), true, false)
        }
        binding.disclaimerLinksText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupPhoneInput() {
        binding.phoneNumberEditText.apply {
            // The formatter rewrites the text as the user types; the key listener allows only
            // digits, parentheses, hyphen and space, all of which submitSignUp strips back to
            // digits.
            addTextChangedListener(PhoneNumberFormatter(this))
            keyListener = DigitsKeyListener.getInstance("0123456789()-- ")
        }
    }

    private inner class PrefillWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
            // Returning false lets the WebView follow every redirect itself, so each hop ends in
            // onPageFinished.
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Every finished page goes to the presenter with the starting URL; a null url arrives
            // as the string "null".
            presenter.handleRedirectUrl(url.toString(), baseUrl)
            super.onPageFinished(view, url)
        }

        override fun shouldInterceptRequest(webView: WebView?, request: WebResourceRequest?): WebResourceResponse? {
            return super.shouldInterceptRequest(webView, request)
        }

        override fun onPageStarted(webView: WebView?, s: String?, favicon: Bitmap?) {
            super.onPageStarted(webView, s, favicon)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }

    override fun showPrefillLoading() {
        binding.textSentHintTextView.movementMethod = LinkMovementMethod.getInstance()
        // Replaces the consent text with a version whose links are handled here, so taps open the
        // fixed privacy or terms address directly.
        binding.textSentHintTextView.setHtmlWithClickableSpans(
            getString(R.string.sign_up_get_started_acceptance_message_text)
        ) { action ->
            when (action) {
                getString(R.string.common_url_privacy_policy) ->
                    openWebURL("https://www.company.example/legal-docs/privacy-policy/", null)
                getString(R.string.common_url_terms_of_service) ->
                    openWebURL("https://www.company.example/legal-docs/terms-of-use/", null)
            }
        }
    }

    override fun hidePrefillLoading() {
        // Adds one checkmarked row per array entry; each call appends again, so calling twice
        // duplicates the rows. Padding values are in pixels.
        val container: ViewGroup = findViewById<LinearLayout>(R.id.valuePropsContainer)
        resources.getStringArray(R.array.sign_up_value_props_bullets).forEach { bullet ->
            val tv = TextView(ContextThemeWrapper(this, R.style.ScLatoRg14), null, 0).apply {
                text = HtmlCompat.fromHtml(bullet, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val icon = ContextCompat.getDrawable(this@PrefillSignUpSplashActivity, R.drawable.checkmark)
                icon?.let {
                    it.setTint(ContextCompat.getColor(this@PrefillSignUpSplashActivity, R.color.system_success_s100))
                    setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
                }
                compoundDrawablePadding = 16
                setPadding(0, 16, 0, 16)
            }
            container.addView(tv)
        }
    }

    /**
     * Despite the name, this starts the redirect check: it enables JavaScript and storage, stores
     * the URL as baseUrl, and starts the 10-second timer before the load so the deadline covers
     * the whole page load.
     */
    override fun showError(url: String) {
        val webSettings = binding.webView.settings
        webSettings.apply {
            allowContentAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        binding.webView.webViewClient = PrefillWebViewClient()
        baseUrl = url
        timer.start()
        binding.webView.loadUrl(url)
    }

     override fun showFallbackMessage(phone: String?) {
         // A null or empty phone keeps the Wi-Fi flow; a phone such as "5551234567" switches to
         // the sign-up flow, hides the phone field and fills it in for the submit and the
         // PREFILL_PHONE extra.
         isWifiFlow = phone.isNullOrEmpty()
         if (!isWifiFlow) {
             binding.outlinedTextFieldPhoneNumber.visibility = View.GONE
             binding.phoneNumberEditText.setText(phone)
             prefilledPhone = phone?.toString()
         }
         navigateBack()
    }

     override fun onIdentityRetrieved(
         success: Boolean,
         message: String,
         identity: GetIdentityByRedirectResponse?,
         sessionIdToken: String?,
         clientSessionId: String?,
         clientKeyId: String?,
         isContactNichUser: Boolean
    ) {
        // Clears the spinner from submitPrefill on every route below.
        setLoading(false)

        // Only failures whose code is "DV_" plus at least one more character go to the error
        // screen; a plain "DV_" does not match and falls through.
        if (!success && "^DV_.+".toRegex().matches(message)) {
            showEmptyState()
            return
        }

        // Checked whatever the success flag is; it sends the user to login marked as invalidated
        // and closes this screen.
        if (message == "SU_1002") {
            val intent = Intent(this, LoginActivity::class.java).also {
                it.putExtra(LoginActivity.SESSION_INVALIDATED, true)
            }
            startActivity(intent)
            finish()
            return
        }

         // For example, success with isWifiFlow false and needsOtp false gives needsEdit false, so
         // the edit-and-submit screen opens; any failure also lands there.
         val needsEdit = success && (isWifiFlow || identity?.needsOtp == true)
         val target = if (needsEdit) PrefillWifiOtpActivity::class.java
         else        PrefillEditAndSubmitActivity::class.java

         val intent = (Intent(this, target)).apply {
             if (identity != null) {
                 // Null when no OTP extra was written; the flow then falls back to 2.
                 val otpExtra = if (success && identity.eligibleForPrefill == true) {
                     putExtra("PREFILL_FLOW", 0)
                     putExtra("PREFILL_DATA", identity)
                     identity.needsOtp?.let { putExtra("NEEDS_OTP_FLOW", it) }
                 } else {
                     identity.needsOtp?.let { putExtra("NEEDS_OTP_FLOW", it) } ?: putExtra("PREFILL_FLOW", 2)
                 }
                 if (otpExtra == null) {
                     putExtra("PREFILL_FLOW", 2)
                 }
             } else {
                 putExtra("PREFILL_FLOW", 2)
             }
             putExtra("IS_WIFI_FLOW", isWifiFlow)
             putExtra("PREFILL_SESSION_PASSWORD", clientKeyId)
             putExtra("PREFILL_SESSION_ID", sessionIdToken)
             putExtra("PREFILL_SESSION_IDENTIFIER", clientSessionId)
             putExtra("PREFILL_SSN", binding.digits4SSNEditText.text.toString())
             // Same digit filter as submitSignUp, so the next screen gets the number without
             // formatting.
             putExtra("PREFILL_PHONE", binding.phoneNumberEditText.text.toString().filter { it.isDigit() })
             putExtra("PREFILL_EMAIL", binding.emailEditText.text.toString())
         }
         // This screen is not finished here, so back returns to it with loadPending already false.
         startActivity(intent)
    }

    override fun onValidationResult(result: Boolean, vfp: String) {
        // After the first call, results from the timer or the presenter are ignored. A true result
        // reveals the form; a false one passes the fingerprint to the presenter and stops the
        // timer so it cannot reveal the form later.
        if (!vfpSent) {
            vfpSent = true
            if (result) {
                navigateBack()
            } else {
                presenter.getFingerprintValidation(vfp)
                timer.cancel()
            }
        }
    }

     override fun setLoading(isVisible: Boolean) {
        if (isVisible) showLoading()
        else hideLoading()
    }

    override fun showError(error: DomainError) {
        hideLoading()
        showMessage(error.errorMessage)
    }
    override fun showEmptyState() {
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    override fun navigateBack() {
        // Reveals the form and asks the presenter to show the splash state; also reached from
        // showFallbackMessage and a positive validation result.
        binding.scrollContainerPrefill.visibility = View.VISIBLE
        presenter.showSplashScreen()
        setLoading(false)
    }

    fun submitPrefill(phoneNumber: String, email: String, last4Ssn: String) {
        // Validation rules depend on isWifiFlow; on failure the returned error text is shown and
        // nothing is sent.
        val (isValid, error) = presenter.validateSignupFields(isWifiFlow, phoneNumber, email, last4Ssn)

        if (isValid) {
            setLoading(true)
            presenter.trackClick("One Click Signup 1 - Submit")
            if (isWifiFlow) {
                // The Wi-Fi flow sends only phone and email; the SSN digits are used only in the
                // other flow.
                presenter.authenticatePhone(phoneNumber, email)
            } else {
                presenter.startSignup(phoneNumber, email, last4Ssn)
            }
        } else {
            showMessage(error)
        }
    }
}
