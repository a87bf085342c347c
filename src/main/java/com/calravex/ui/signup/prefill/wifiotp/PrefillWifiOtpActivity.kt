/*
 * Drives the OTP step of prefill signup. Phone, session and SSN values arrive as intent extras,
 * and a completed code is sent to the presenter, which answers through the view callbacks. A URL
 * passed to showError(url) is loaded in a WebView whose finished pages go back to the presenter,
 * while a 15-second timer runs alongside. The first call to onValidationResult, from either path,
 * decides what happens next. onServerResult then opens PrefillEditAndSubmitActivity with a
 * PREFILL_FLOW value or shows an error.
 */
package com.calravex.ui.signup.prefill.wifiotp

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.binding.PrefillWifiOtpBinding
import app.cashback.showKeyboard
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.ui.signup.prefill.editandsubmit.PrefillEditAndSubmitActivity
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashPresenter
import com.calravex.util.formatPhoneNumber
import com.calravex.util.hideKeyboard
import com.calravex.util.isDarkMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class PrefillWifiOtpActivity : CalraVexViewControllerActivity(), PrefillWifiOtpView {

    @Inject lateinit var presenter: PrefillWifiOtpPresenter

    private lateinit var binding: PrefillWifiOtpBinding
    private lateinit var sessionId: String
    private lateinit var sessionIdentifier: String
    private lateinit var sessionPassword: String
    private lateinit var last4ssn: String
    private lateinit var phoneNumber: String
    private lateinit var email: String
    private lateinit var vfp: String
    /**
     * Latch so that only the first onValidationResult call acts, whether it comes from the
     * presenter or the timer.
     */
    private var vfpHandled: Boolean = false
    /**
     * Both flags are read from extras in onStart, default to false when absent, and are sent to
     * the presenter on submit.
     */
    private var needsOtpFlow: Boolean = false
    private var isWifiFlow: Boolean = false

    /**
     * Set in showError(url) and passed, with every finished page URL, to
     * presenter.handleVfpRedirect.
     */
    private lateinit var baseUrl: String

    /**
     * Created in initViews, started only when a URL is loaded in the WebView, and cancelled in
     * onDestroy.
     */
    private lateinit var timer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenter is already assigned by the time
        // createPresenter can return it.
        activityComponent.injectPrefillWifiOtp(this)
        super.onCreate(savedInstanceState)

        binding = PrefillWifiOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    private fun setupToolbar() {
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.stack_arrow_back)
        }
    }

    private fun initViews() {
        setupToolbar()

        // A missing extra becomes the text "null" through toString() rather than failing.
        sessionId = intent.getStringExtra("PREFILL_SESSION_ID").toString()
        sessionIdentifier = intent.getStringExtra("PREFILL_SESSION_IDENTIFIER").toString()
        last4ssn = intent.getStringExtra("PREFILL_SSN").toString()
        phoneNumber = intent.getStringExtra("PREFILL_PHONE").toString()
        email = intent.getStringExtra("PREFILL_EMAIL").toString()
        sessionPassword = intent.getStringExtra("PREFILL_SESSION_PASSWORD").toString()


        binding.wifiOtpNumberText.text = phoneNumber.formatPhoneNumber()


        // Submits as soon as the OTP field reports it is complete; there is no separate submit
        // action.
        binding.otpCustomEditText.setOnTextFinishedListener(
            {
                validateFields()
            }
        )

        binding.otpCustomEditText.requestFocus()
        // The keyboard is requested 200 ms after focus, posted on the field's own queue.
        binding.otpCustomEditText.postDelayed({
            binding.otpCustomEditText.showKeyboard()
        }, 200)

        binding.textOtpNotReceive.setOnClickListener {
            presenter.trackClick("Did not receive otp")

            // Skipping the code goes straight to edit-and-submit: success false with no error
            // gives PREFILL_FLOW 2 and no PREFILL_DATA.
            onServerResult(false, null, null)
        }

        // If no VFP arrives from the web view within 15 seconds, continue without prefill
        timer = object : CountDownTimer(15000, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // NO - OP
            }

            // Passes success true with an empty vfp, which leads to onServerResult(false, ...) and
            // PREFILL_FLOW 2, unless an earlier call already set vfpHandled.
            override fun onFinish() {
                onValidationResult(true, "")
            }

        }

        if (isDarkMode()) {
            binding.imagePhoneSms.setImageDrawable(
                ContextCompat.getDrawable(
                    this@PrefillWifiOtpActivity, R.drawable.ic_phone_sms_dark
                )
            )
        }
    }


    private fun validateFields() {
        // Loading stays visible until a presenter callback such as onServerResult, onStepChanged
        // or showError(DomainError) clears it.
        hideKeyboard(this@PrefillWifiOtpActivity, binding.otpCustomEditText)
        setLoading(true)

        presenter.trackClick("One Click Signup 1 OTP Submit")

        presenter.validateOtpAndStartSignup(
            otpCode = binding.otpCustomEditText.text.toString(),
            sessionId = sessionId,
            sessionIdentifier = sessionIdentifier,
            needsOtpFlow = needsOtpFlow,
            useDeviceVerification = isWifiFlow
        )
    }

    /**
     * This overload shows no error. It enables JavaScript and storage on the WebView, loads url
     * there, and starts the timer so the flow still moves on if no page produces a result.
     */
    override fun showError(url: String) {
        val settings = binding.webView.settings
        with(settings) {
            allowContentAccess = true // Enable content access
            databaseEnabled = true // Enable database
            domStorageEnabled = true // Enable DOM storage
            javaScriptEnabled = true // Enable JavaScript
        }

        binding.webView.webViewClient = PrefillWebViewClient()

        // Must be assigned before loadUrl, because onPageFinished reads it.
        baseUrl = url

        timer.start()

        binding.webView.loadUrl(url)
    }


    /**
     * vfp is stored on every call, including ignored ones. Example: the presenter reports success
     * false with vfp "x" at 5 s, so getInformationFlow receives "x". At 15 s the timer call only
     * sets vfp to "" and returns, because vfpHandled is already true.
     */
    override fun onValidationResult(success: Boolean, vfp: String) {
        this.vfp = vfp

        if (!vfpHandled) {
            vfpHandled = true
            if (success) {
                onServerResult(false, null, null)
            } else {
                startGetInformationFlow(null, null)
            }
        }
    }

    override fun onServerResult(
        success: Boolean,
        response: GetIdentityByRedirectResponse?,
        error: ServerError?
    ) {
        // Loading and the entered code are cleared on every outcome, including errors that keep
        // the user on this screen.
        setLoading(false)
        binding.otpCustomEditText.setText("")

        if (error == null) {

            val intent = Intent(
                this@PrefillWifiOtpActivity,
                PrefillEditAndSubmitActivity::class.java
            )
            intent.putExtra("PREFILL_SESSION_ID", sessionId)
            intent.putExtra("PREFILL_SESSION_IDENTIFIER", sessionIdentifier)

            // PREFILL_FLOW is 0 only when success is true and eligibleForPrefill is true;
            // otherwise it is 2. Example: success true with eligibleForPrefill false gives flow 2,
            // with PREFILL_DATA still attached.
            if(success){
                intent.putExtra("PREFILL_DATA", response)

                if (response?.eligibleForPrefill == true){
                    // Analytics properties marking each prefilled field group as present.
                    PrefillSignUpSplashPresenter.putEventProperty("Prefilled_eligible", "Yes")
                    PrefillSignUpSplashPresenter.putEventProperty("Prefill_address", "Yes")
                    PrefillSignUpSplashPresenter.putEventProperty("Prefill_phone", "Yes")
                    PrefillSignUpSplashPresenter.putEventProperty("Prefill_name", "Yes")
                    PrefillSignUpSplashPresenter.putEventProperty("Prefill_DOB", "Yes")

                    intent.putExtra("PREFILL_FLOW", 0)
                } else {
                    intent.putExtra("PREFILL_FLOW", 2)
                }
            } else {
                intent.putExtra("PREFILL_FLOW", 2)
            }

            intent.putExtra("PREFILL_PHONE", phoneNumber)
            intent.putExtra("PREFILL_EMAIL", email)
            intent.putExtra("PREFILL_SSN", last4ssn)
            startActivity(intent)
            // Finishing removes this screen, so back from edit-and-submit does not return to the
            // OTP step.
            finish()
        } else {
            // Any code that starts with DV_ and has at least one more character, such as DV_12,
            // opens the verification error screen. A null code is matched as empty text, falls
            // through, and reaches the else branch below.
            if ("^DV_.+".toRegex().containsMatchIn(error.code ?: "")) {
                showDigitalVerificationError()
            } else {
                when (error.code) {
                    "TFA_1007", "TFA_1004" -> {
                        // Wrong-code errors keep the user here and show the remaining attempts
                        // from the error.
                        binding.notificationView.visibility = View.VISIBLE
                        binding.notificationView.showError(
                            getString(R.string.prefill_otp_error_with_attempts, error.remainingAttempts),
                            icon = R.drawable.ic_icon_error_prefill
                        )
                    }

                    "TFA_1008" -> {
                        binding.csAlert.showText(error.errorMessage)
                        // Waits 3 seconds so the alert can be read before leaving. lifecycleScope
                        // cancels this if the activity is destroyed first.
                        lifecycleScope.launch {
                            delay(3000)
                            showDigitalVerificationError()
                        }
                    }

                    else -> {
                        // Any other error still continues to edit-and-submit with PREFILL_FLOW 2
                        // and the same extras, minus PREFILL_DATA.
                        val intent = Intent(
                            this@PrefillWifiOtpActivity,
                            PrefillEditAndSubmitActivity::class.java
                        )
                        intent.putExtra("PREFILL_SESSION_ID", sessionId)
                        intent.putExtra("PREFILL_SESSION_IDENTIFIER", sessionIdentifier)
                        intent.putExtra("PREFILL_FLOW", 2)
                        intent.putExtra("PREFILL_PHONE", phoneNumber)
                        intent.putExtra("PREFILL_EMAIL", email)
                        intent.putExtra("PREFILL_SSN", last4ssn)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * A non-null email replaces the intent value and is later forwarded to edit-and-submit. A null
     * vfp falls back to the stored one, which onValidationResult must have set first.
     */
    override fun startGetInformationFlow(email: String?, vfp: String?) {
        email?.let {
            this.email = it
        }

        presenter.getInformationFlow(vfp?:this.vfp, last4ssn, sessionId, sessionIdentifier, sessionPassword)
    }

    override fun createPresenter(): PrefillWifiOtpPresenter {
        return presenter
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    /**
     * Opens the verification error screen and closes this one, so back does not return here.
     */
    fun showDigitalVerificationError() {
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    /**
     * result is shown as the number of remaining attempts, in the same message used for TFA_1007
     * and TFA_1004.
     */
    override fun onStepChanged(result: Int) {
        setLoading(false)
        binding.otpCustomEditText.setText("")
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showError(
            getString(R.string.prefill_otp_error_with_attempts, result),
            icon = R.drawable.ic_icon_error_prefill
        )
    }

    /**
     * Unlike the URL overload, this one shows the error message and stays on the OTP screen.
     */
    override fun showError(error: DomainError) {
        showMessage(error.errorMessage)
        setLoading(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // screenName is reset on each resume, so properties recorded afterward refer to this
        // screen.
        PrefillSignUpSplashPresenter.screenName = "One Click Signup 1 - Otp Sent"
        presenter.trackView("One Click Signup 1 - Otp Sent")
    }

    override fun onStart() {
        super.onStart()
        // Read on every start, so the values are in place before the user can submit a code.
        needsOtpFlow = intent.getBooleanExtra("NEEDS_OTP_FLOW", false)
        isWifiFlow = intent.getBooleanExtra("IS_WIFI_FLOW", false)
    }

    override fun onDestroy() {
        // Cancelling keeps onFinish from calling back into the activity after it is destroyed.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Returning false from shouldOverrideUrlLoading keeps every navigation inside the WebView.
     * Load errors get only the default handling, so only the timer moves the flow on when pages
     * fail.
     */
    private inner class PrefillWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return false
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // NO - OP
            super.onPageStarted(view, url, favicon)
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            // Runs for every finished page; a null url arrives as the text "null".
            presenter.handleVfpRedirect(url.toString(),baseUrl)

            super.onPageFinished(view, url)
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            // NO - OP
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            // NO - OP
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

    }

}
