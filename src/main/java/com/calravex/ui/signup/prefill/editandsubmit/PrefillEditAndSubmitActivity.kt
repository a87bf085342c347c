/*
 * Runs the prefill sign-up screen, where the user confirms or edits identity data, sets a password
 * and submits it through PrefillEditAndSubmitPresenter. onCreate reads the flow code and the
 * session, phone, email and SSN extras. onStart then either asks the presenter to prefill from the
 * serialized redirect response (flow 0) or opens every editor for manual entry (flow 2). The
 * presenter calls back through the PrefillEditAndSubmitView methods to fill fields, report errors
 * or leave the screen, while the submit button validates through the presenter and passes all
 * field values to handleRedirectIdentity. The edited flags, flow, submitAttempted and
 * ssnFieldsShown record which editors are open and decide which values submitForm reads.
 */
package com.calravex.ui.signup.prefill.editandsubmit

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.binding.PrefillEditAndSubmitBinding
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.newarch.domain.model.DomainError
import com.calravex.sdk.model.API.GetIdentityByRedirectResponse
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.DuplicateSSNMaskedInfo
import com.calravex.ui.activities.LoginActivity
import com.calravex.ui.signup.digitalverification.DigitalVerificationErrorActivity
import com.calravex.ui.signup.error.ErrorType
import com.calravex.ui.signup.error.SignUpErrorActivity
import com.calravex.ui.signup.main.SignUpFlowActivity
import com.calravex.ui.signup.prefill.splashsignup.PrefillSignUpSplashPresenter
import com.calravex.ui.signup.ssn.authorization.CreditAuthFullScreenActivity
import com.calravex.util.CustomTypefaceSpan
import com.calravex.util.isDarkMode
import com.calravex.util.toHtml
import java.util.Locale
import javax.inject.Inject

/**
 * Implements PrefillEditAndSubmitView so that presenter callbacks such as showPrefillData,
 * onPrefillError and submitPrefillForm land in the methods below.
 */
class PrefillEditAndSubmitActivity : CalraVexViewControllerActivity(), PrefillEditAndSubmitView {

    /**
     * Injected in onCreate before super.onCreate; every validation, tracking and submit step goes
     * through it.
     */
    @Inject
    lateinit var presenter: PrefillEditAndSubmitPresenter

    /**
     * These three flags turn true only inside the matching show*Editor method and are never
     * cleared; they reach the presenter as the editable flags for name, address and date of birth.
     */
    private var nameEdited = false
    private var addressEdited = false
    private var dobEdited = false

    /**
     * Becomes true after the first submit press that opens the confirmation view; from then on
     * onSubmitClick submits directly, and the value is also passed to isDateChanged.
     */
    private var submitAttempted = false
    /**
     * Set only by onPrefillError in flow 2; it switches SSN entry to the three-part fields, makes
     * validateForm check them and makes submitForm read phone, email and SSN from the editors.
     */
    private var ssnFieldsShown = false;

    /**
     * Set in onCreate from extras; submitForm overwrites phone and email from the editors when
     * flow is 2 or ssnFieldsShown, and recomputes the SSN on every run.
     */
    private lateinit var signupPhone: String
    private lateinit var signupEmail: String
    private lateinit var signupSsn: String
    /**
     * Assigned only on the flow 0 path in onStart; null means there is no prefill, which
     * onSubmitClick treats as a reason to submit at once and submitForm passes on as the response.
     */
    private var clientData: GetIdentityByRedirectResponse? = null
    private lateinit var sessionId: String
    private lateinit var sessionIdentifier: String
    /**
     * Built in setupToolbar during onCreate, so it already exists when onStart shows either view
     * that reads it.
     */
    private lateinit var dobBoldHint: SpannableString


    lateinit var binding: PrefillEditAndSubmitBinding
    // 0: prefilled data, 1: prefilled data that failed to submit, 2: no prefill
    private var flow = 2
    /**
     * Guards onStart so the one-time setup runs only once per instance; onStart runs again each
     * time the activity comes back to the foreground, and repeating it would attach duplicate
     * listeners.
     */
    private var viewSetUp = false


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit presenter is already set while the
        // base onCreate runs; createPresenter returns this field, and reading an unset lateinit
        // throws.
        activityComponent.injectPrefillEditAndSubmit(this)

        super.onCreate(savedInstanceState)

        binding = PrefillEditAndSubmitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent = intent
        // getIntExtra gives 2 when the extra is absent, and onStart turns any value other than 0
        // into 2.
        this.flow = intent.getIntExtra(FLOW_CODE, 2)
        // A missing extra arrives as a null String?, and toString on it yields the text "null", so
        // these lateinit fields are assigned even when an extra is absent.
        this.sessionId = (intent.getStringExtra("PREFILL_SESSION_ID") as String?).toString()
        this.sessionIdentifier = (intent.getStringExtra("PREFILL_SESSION_IDENTIFIER") as String?).toString()
        this.signupPhone = (intent.getStringExtra("PREFILL_PHONE") as String?).toString()
        this.signupEmail = (intent.getStringExtra("PREFILL_EMAIL") as String?).toString()
        this.signupSsn = (intent.getStringExtra("PREFILL_SSN") as String?).toString()

        // setupToolbar also builds dobBoldHint, which onStart depends on.
        setupToolbar()
    }

    private fun setupToolbar() {
        // The hint resource is converted from HTML so its markup becomes spans; the result is
        // shared by showConfirmationView and showFallbackView.
        dobBoldHint = SpannableString(getString(R.string.signup_dob_hint).toHtml())
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.stack_arrow_back)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the system back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        if (viewSetUp) return
        viewSetUp = true

        // Flow 0 prefills from the redirect response; any other code, including 1, is reset to 2
        // and shows the fallback form, so after this block flow is 0 or 2 until onPrefillError
        // changes 0 to 1.
        if (this.flow == 0) {
            // The screen name lives in a shared static on PrefillSignUpSplashPresenter, so the
            // screen that set it last wins; the same text is sent to trackView.
            PrefillSignUpSplashPresenter.screenName = "One Click Signup 2 - Confirm Info Form"
            presenter.trackView("One Click Signup 2 - Confirm Info Form")
            binding.horizontalProgressBar.progress = 50
            // The cast is non-null, so flow 0 requires the PREFILL_DATA extra; the presenter then
            // fills the form back through showPrefillData.
            clientData = intent.getSerializableExtra("PREFILL_DATA") as GetIdentityByRedirectResponse
            presenter.prefillFromClientData(
                clientData!!,
                signupPhone,
                signupEmail,
                signupSsn
            )
        } else {
            this.flow = 2
            PrefillSignUpSplashPresenter.screenName = "One Click Signup 2 - No Prefill Form"
            presenter.trackView("One Click Signup 2 - No Prefill Form")
            binding.horizontalProgressBar.progress = 33
            showFallbackView()
        }

        // The password watcher, click listeners and terms link are attached in both flows, after
        // the view branch has been chosen.
        watchPasswordRequirements()

        setClickListeners()

        setupTermsText()

    }

    //region Dispatcher
    override fun createPresenter(): PrefillEditAndSubmitPresenter { return presenter }
    /**
     * Constant page name returned to the base activity.
     */
    override fun getPageName(): String { return "Signup - Edit and submit" }
    //endregion Dispatcher

    //region View fun
    override fun setLoading(loading: Boolean) {
        if (loading) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * Starts the main sign-up flow and finishes this screen so back does not return here.
     */
    override fun goBackToSignUp() {
        SignUpFlowActivity.start(this)
        finish()
    }

    override fun showDuplicateSsnErrorPage() {
        // Opens the duplicate-SSN error screen and finishes; unlike showDuplicateSsnError it
        // passes no masked info.
        SignUpErrorActivity.start(this, ErrorType.DUPLICATE_SSN)
        finish()
    }

    override fun showError(error: DomainError) {
        // An empty server message falls back to the generic error string; loading is hidden after
        // the message is shown.
        val message = error.errorMessage.ifEmpty {
            getString(R.string.server_default_error)
        }

        showMessage(message)
        hideLoading()
    }

    override fun showDigitalVerificationError() {
        DigitalVerificationErrorActivity.start(this)
        finish()
    }

    /**
     * Passes FLOW_CODE as a Boolean true here, together with the duplicate-access flag, then
     * finishes this screen.
     */
    override fun navigateToLogin(duplicateAccess: Boolean) {
        hideLoading()
        val intent = Intent(applicationContext, LoginActivity::class.java)
        intent.putExtra(FLOW_CODE, true)
        intent.putExtra(LoginActivity.DUPLICATE_ACC, duplicateAccess)
        startActivity(intent)
        finish()
    }

    override fun showDuplicateSsnError(error: ServerError?, existed: Boolean) {
        hideLoading()
        // Sets a shared static flag on PrefillSignUpSplashPresenter before navigating.
        PrefillSignUpSplashPresenter.isDuplicateSsn = true

        // Masked info is built only when a server error is supplied; with a null error the extra
        // is put as null.
        val maskedInfo = error?.let {
            DuplicateSSNMaskedInfo.fromServerError(it)
        }

        val intent = Intent(applicationContext, SignUpFlowActivity::class.java)
        intent.putExtra("param_maskedinfo", maskedInfo)
        intent.putExtra("param_dupssn", existed)
        startActivity(intent)
        finish()
    }

    /**
     * Called by the presenter in flow 0; it fills both the read-only summary and the hidden
     * editors with the same data, so opening an editor later shows the prefilled values.
     */
    override fun showPrefillData(
        fullName: String,
        street: String,
        city: String?,
        state: String?,
        zipCode: String,
        unit: String,
        dob: String,
        month: String,
        day: String,
        year: String,
        email: String,
        phoneNumber: String,
        ssn: String
    ) {
        binding.fullNameTextView.setText(fullName)
        // First and last name come from clientData rather than fullName, so this callback requires
        // clientData to be set, which happens only in flow 0.
        binding.firstNameEditText.setText(clientData!!.identity.firstName)
        binding.lastNameEditText.setText(clientData!!.identity.lastName)
        binding.streetTextView.setText(street)
        // City and state are joined only when both are present: "Austin" and "TX" give "Austin,
        // TX", while a missing state leaves the line empty.
        binding.cityStateTextView.setText(
            if (!city.isNullOrEmpty() && !state.isNullOrEmpty()) "$city, $state" else ""
        )
        binding.zipCodeTextView.setText(zipCode)
        binding.dobTextView.setText(dob)
        binding.emailTextView.setText(email)
        // Formats the raw number using the device's default country.
        binding.phoneTextView.setText(PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country))
        binding.ssnTextView.setText(ssn)
        binding.addressEditText.setText(street)
        binding.unitEditText.setText(unit)
        binding.zipCityStateView.zipcode = zipCode
        binding.zipCityStateView.city = city ?: ""
        // A null state becomes an empty code, as a null city becomes an empty city.
        binding.zipCityStateView.setStateByCode(state ?: "")
        binding.dobMonth.setText(month)
        binding.dobDay.setText(day)
        binding.dobYear.setText(year)
        binding.subHeaderEditAndConfirm.visibility = View.GONE
    }
    //endregion View fun

    private fun watchSsnFields() {
        // Moves focus forward once the first part holds 3 characters and the second holds 2, so
        // the SSN can be typed in one run; attached only when the nine-digit fields are shown.
        binding.digits9SSNEditText1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable:Editable?) {
                if (binding.digits9SSNEditText1.text?.length == 3) {
                    binding.digits9SSNEditText2.requestFocus()
                }
            }
            override fun beforeTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
            override fun onTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
        })
        binding.digits9SSNEditText2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable:Editable?) {
                if (binding.digits9SSNEditText2.text?.length == 2) {
                    binding.digits9SSNEditText3.requestFocus()
                }
            }
            override fun beforeTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
            override fun onTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
        })
    }

    private fun watchPasswordRequirements() {
        // Re-evaluates all four password rules after every edit and sets each row's tint, icon and
        // accessibility description to met or not met.
        binding.passwordEditText.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable:Editable?) {
                val password = binding.passwordEditText.text.toString()

                // Twelve or more characters counts as met; an 11-character password gets the error
                // tint and the close icon.
                if (password.length >= 12) {
                    binding.chars8CheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.correct_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.chars8CheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.checkmark_small
                        )
                    )
                    binding.char8Layout.contentDescription =
                        getString(R.string.desc_12chars_met)
                } else {
                    binding.chars8CheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.error_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.chars8CheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.close_small
                        )
                    )
                    binding.char8Layout.contentDescription =
                        getString(R.string.desc_12chars_notmet)
                }

                // Regex.matches needs the whole password to match, so each resource pattern must
                // cover the full string; the patterns are compiled again on every keystroke.
                if (password.matches(Regex(getString(R.string.one_lowercase_regex)))) {
                    binding.lowerCaseCheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.correct_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.lowerCaseCheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.checkmark_small
                        )
                    )
                    binding.lowerCaseLayout.contentDescription =
                        getString(R.string.desc_lowercase_met)
                } else {
                    binding.lowerCaseCheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.error_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.lowerCaseCheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.close_small
                        )
                    )
                    binding.lowerCaseLayout.contentDescription =
                        getString(R.string.desc_lowercase_notmet)
                }

                if (password.matches(Regex(getString(R.string.one_uppercase_regex)))) {
                    binding.upperCaseCheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.correct_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.upperCaseCheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.checkmark_small
                        )
                    )
                    binding.upperCaseLayout.contentDescription =
                        getString(R.string.desc_uppercase_met)
                } else {
                    binding.upperCaseCheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.error_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.upperCaseCheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.close_small
                        )
                    )
                    binding.upperCaseLayout.contentDescription =
                        getString(R.string.desc_uppercase_notmet)
                }

                if (password.matches(Regex(getString(R.string.one_number_regex)))) {
                    binding.numberCheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.correct_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.numberCheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.checkmark_small
                        )
                    )
                    binding.numberLayout.contentDescription =
                        getString(R.string.desc_number_met)
                } else {
                    binding.numberCheckView.setColorFilter(
                        ContextCompat.getColor(
                            this@PrefillEditAndSubmitActivity,
                            R.color.error_label_text
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.numberCheckView.setImageDrawable(
                        ContextCompat.getDrawable(
                            this@PrefillEditAndSubmitActivity,
                            R.drawable.close_small
                        )
                    )
                    binding.numberLayout.contentDescription =
                        getString(R.string.desc_number_notmet)
                }
            }

            override fun beforeTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
            override fun onTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
        })

        // On focus the requirements list appears; on losing focus it hides only if the field is
        // empty or fully matches password_signup_regex, so unmet requirements stay visible.
        binding.passwordEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    setPasswordHintVisible(true)
                } else {
                    if (binding.passwordEditText.text?.isEmpty() == true || binding.passwordEditText.text.toString()
                            .matches(
                                Regex(getString(R.string.password_signup_regex))
                            )
                    ) {
                        setPasswordHintVisible(false)
                    }
                }
            }
    }

    /**
     * Opens the credit authorization screen with param_requestcode set to 703 through
     * startActivity, so no result comes back to this activity.
     */
    private val termsSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent =
                Intent(applicationContext, CreditAuthFullScreenActivity::class.java)
            intent.putExtra(
                "param_requestcode",
                703
            )
            this@PrefillEditAndSubmitActivity.startActivity(intent)
        }

        // Keeps the base link styling, then forces the link color and underline.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color =
                ContextCompat.getColor(this@PrefillEditAndSubmitActivity, R.color.text_link_default)
            ds.isUnderlineText = true
        }
    }


    private fun setupTermsText() {
        val originalString = getString(R.string.sign_up_check_terms)

        val htmlText = originalString.toHtml()
        with(binding.checkTermsTextView) {
            val spannableString = SpannableString(htmlText)
            // The span is placed by finding this exact English phrase in the converted text; if
            // the string resource lacks it, the text is shown with neither link nor bold.
            val termsStart = spannableString.indexOf("Pre-Qualification Program Terms")
            if (termsStart != -1) {
                spannableString.setSpan(
                    termsSpan,
                    termsStart,
                    termsStart + "Pre-Qualification Program Terms".length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Bold is applied over the same range; EXCLUSIVE_INCLUSIVE also extends it to text
                // inserted at the end of the range.
                val typeface = ResourcesCompat.getFont(context, R.font.lato_bold)
                spannableString.setSpan(
                    CustomTypefaceSpan("", typeface),
                    termsStart,
                    termsStart + "Pre-Qualification Program Terms".length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
            text = spannableString
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun onEditNameClick(activity: PrefillEditAndSubmitActivity, v: View) {
        // Tracks the click before opening the editor, which also marks the name as edited.
        presenter.trackClick("Edit Name")
        showNameEditor()
    }

    private fun onEditAddressClick(activity: PrefillEditAndSubmitActivity, v: View) {
        presenter.trackClick("Edit Address")
        showAddressEditor()
    }

    private fun onEditDobClick(activity: PrefillEditAndSubmitActivity, v: View) {
        presenter.trackClick("Edit Dob")
        showDobEditor()
    }

    private fun onSubmitClick(activity: PrefillEditAndSubmitActivity, v: View) {
        presenter.trackClick("One Click Signup 2 - Submit")
        // validateForm returns a pair of success and message; on failure the message is shown,
        // falling back to the generic error when empty.
        val pair = validateForm()
        if (pair.first) {
            // Submits at once when there is no prefill data, after a first attempt, or when
            // isDateChanged returns false; otherwise the first press opens the all-fields
            // confirmation view, sets submitAttempted and moves the bar to 90, so the next press
            // submits.
            if (clientData == null || submitAttempted || !presenter.isDateChanged(
                    dobEdited,
                    clientData!!.identity.birthDate,
                    binding.dobYear.text.toString(),
                    binding.dobMonth.text.toString(),
                    binding.dobDay.text.toString(),
                    submitAttempted
                )
            ) {
                submitForm()
            } else {
                showConfirmationView()
                submitAttempted = true
                binding.horizontalProgressBar.progress = 90
            }
        } else {
            val errorMessage = pair.second.ifEmpty {
                getString(R.string.server_default_error)
            }
            showMessage(errorMessage)
        }
    }

    private fun onHowInfoClick(activity: PrefillEditAndSubmitActivity, v: View) {
        presenter.trackClick("How you get my information")
        toggleHowInfo()
    }

    private fun onWhyInfoClick(activity: PrefillEditAndSubmitActivity, v: View) {
        presenter.trackClick("Why you need my information")
        toggleWhyInfo()
    }

    /**
     * Called when a prefill submission fails. Flow 0 becomes 1 and stays on the editable
     * confirmation view; flow 2 also opens the nine-digit SSN fields, which from then on are
     * validated and submitted. Flow 1 stays 1 on later errors.
     */
    override fun onPrefillError(error: String) {
        hideLoading()
        val errorMessage = error.ifEmpty {
            getString(R.string.server_default_error)
        }
        showMessage(errorMessage)

        if (flow == 0) {
            flow = 1
        }
        showConfirmationView()

        if (flow == 2) {
            ssnFieldsShown = true
            showSsnEditor()
        }
    }

    /**
     * The email goes into emailEditText, which submitForm reads only when flow is 2 or
     * ssnFieldsShown; otherwise the stored signupEmail is sent.
     */
    override fun onEmailConfirmed(email: String) {
        binding.emailEditText.setText(email)
        submitForm()
    }

    override fun showWelcomeBack(name:String) {
        // Dark mode swaps in the dark art; otherwise the layout's image is kept.
        if (isDarkMode()) {
            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_art_welcome_dark)
            binding.imageWelcomeBalloons.setImageDrawable(drawable)
        }
        binding.textWelcomeBack.text = getString(R.string.prefill_welcome_back, name)
        binding.linearFinalLoadingContainer.visibility = View.VISIBLE
    }

    override fun submitPrefillForm() {
       // In flow 2 the email comes from the editor, otherwise from the stored signupEmail;
       // password and first name always come from the editors.
       val email = if (flow == 2) {
           binding.emailEditText.text.toString()
       } else {
           signupEmail
       }

        presenter.handleSignupResult(
            email,
            binding.passwordEditText.text.toString(),
            false,
            binding.firstNameEditText.text.toString()
        )
    }

    private fun setPasswordHintVisible(visible:Boolean) {
        binding.passwordRequirementsLayout.visibility =  if (visible) View.VISIBLE else View.GONE
    }

    //region View Listeners

    fun showNameEditor() {
        // Setting the flag here means every path that opens the editor, including
        // showConfirmationView and showFallbackView, reports the name as editable.
        nameEdited = true
        binding.nameLayout.visibility = View.GONE
        binding.editNameLayout.visibility = View.VISIBLE
    }

    fun showAddressEditor() {
        addressEdited = true
        binding.addressLayout.visibility = View.GONE
        binding.editAddressLayout.visibility = View.VISIBLE
    }

    fun showDobEditor() {
        dobEdited = true
        binding.dobLayout.visibility = View.GONE
        binding.editDobLayout.visibility = View.VISIBLE
        // Focus moves from month to day and from day to year once each holds two characters.
        binding.dobDay.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable:Editable?) {
                if (binding.dobDay.text?.length == 2) {
                    binding.dobYear.requestFocus()
                }
            }
            override fun beforeTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
            override fun onTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
        })
        binding.dobMonth.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(editable:Editable?) {
                if (binding.dobMonth.text?.length == 2) {
                    binding.dobDay.requestFocus()
                }
            }
            override fun beforeTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
            override fun onTextChanged(charSequence:CharSequence, i:Int, i1:Int, i2:Int) {}
        })
    }

    fun showSsnEditor() {
        // Swaps the phone, email and SSN summary for its editors and fills them from the values
        // held in signupPhone, signupEmail and signupSsn.
        binding.personalData.visibility = View.GONE
        binding.personalDataEdit.visibility = View.VISIBLE
        binding.phoneNumberEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        // The key listener accepts only digits, parentheses, hyphens and spaces, the characters
        // the formatting watcher inserts; submitForm later keeps only the digits.
        binding.phoneNumberEditText.keyListener = DigitsKeyListener.getInstance("0123456789()-- ")

        // The three-part SSN layout replaces the four-digit field only after onPrefillError in
        // flow 2.
        if (ssnFieldsShown) {
            binding.digits9SSNLayout.visibility = View.VISIBLE
            binding.digits4SSNLayout.visibility = View.GONE
            binding.tex9DigitTitle.visibility = View.VISIBLE
            watchSsnFields()
        }
        binding.digits4SSNEditText.setText(signupSsn)
        binding.phoneNumberEditText.setText(signupPhone)
        binding.emailEditText.setText(signupEmail)
    }

    fun showConfirmationView() {
        PrefillSignUpSplashPresenter.screenName = "One Click Signup 2 -  Edit All Form"
        presenter.trackView("One Click Signup 2 -  Edit All Form")
        binding.scrollPrefill.fling(0)
        binding.scrollPrefill.smoothScrollTo(0, 0)

        // Opening all three editors also sets all three edited flags, so from here on the
        // presenter treats name, address and date of birth as editable.
        showNameEditor()
        showAddressEditor()
        showDobEditor()

        binding.headerEditAndConfirm.text = resources.getString(R.string.signup_prefill_confirmationHeader)
        binding.dobTextViewEdit.text = dobBoldHint
        binding.subheaderCheckTextView.text = getString(R.string.prefill_fallback_password)
        binding.subHeaderEditAndConfirm.visibility = View.GONE

        binding.horizontalProgressBar.progress = 90
    }

    fun showFallbackView() {
        // Used for flow 2: all editors, including phone, email and the four-digit SSN, open at
        // once, and the edited flags become true.
        binding.headerEditAndConfirm.text = getString(R.string.prefill_fall_back_title)
        binding.subHeaderEditAndConfirm.text = getString(R.string.prefill_fall_back_description)
        binding.dobTextViewEdit.text = dobBoldHint
        binding.subheaderCheckTextView.text = getString(R.string.prefill_fallback_password)

        showNameEditor()
        showAddressEditor()
        showDobEditor()
        showSsnEditor()
    }

    fun submitForm() {
        // Loading is shown before the values are gathered; it is hidden again by callbacks such as
        // showError, onPrefillError and navigateToLogin.
        setLoading(true)

        if (flow == 2 || ssnFieldsShown) {
            // Only the digits of the phone are kept: "(555) 123-4567" becomes "5551234567".
            signupPhone = binding.phoneNumberEditText.text.toString().filter { it.isDigit() }
            signupEmail = binding.emailEditText.text.toString()
        }

        // With the nine-digit fields the SSN is the three parts joined, e.g. "123" + "45" +
        // "6789"; otherwise it is the prefilled SSN when clientData exists, or else the four-digit
        // field.
        signupSsn = if (ssnFieldsShown) {
            binding.digits9SSNEditText1.text.toString() +
            binding.digits9SSNEditText2.text.toString() +
            binding.digits9SSNEditText3.text.toString()
        } else {
            clientData?.let { it.identity.ssn.toString() } ?: binding.digits4SSNEditText.text.toString()
        }

        // City, state and zip come from zipCityStateView, and street and unit from the edit texts;
        // the edited flags tell the presenter which groups the user opened.
        presenter.handleRedirectIdentity(
            password = binding.passwordEditText.text.toString(),
            sessionId = sessionId,
            sessionIdentifier = sessionIdentifier,
            response = clientData,
            nameEditable = nameEdited,
            firstName = binding.firstNameEditText.text.toString(),
            lastName = binding.lastNameEditText.text.toString(),
            dobEditable = dobEdited,
            day = binding.dobDay.text.toString(),
            month = binding.dobMonth.text.toString(),
            year = binding.dobYear.text.toString(),
            flowType = flow,
            mobileNumber = signupPhone,
            email = signupEmail,
            ssn = signupSsn,
            addressEditable = addressEdited,
            city = binding.zipCityStateView.city,
            state = binding.zipCityStateView.state,
            street = binding.addressEditText.text.toString(),
            unit = binding.unitEditText.text.toString(),
            zip = binding.zipCityStateView.zipcode,
        )
    }

    fun toggleHowInfo() {
        // The icon follows the state, plus when collapsed and minus when expanded; the starting
        // state comes from the layout.
        if (binding.howExplanationTextView.visibility == View.VISIBLE) {
            binding.howExplanationTextView.visibility = View.GONE
            binding.plusMinusHow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_prefill_plus
                )
            )
        } else {
            binding.howExplanationTextView.visibility = View.VISIBLE
            binding.plusMinusHow.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_prefill_minus
                )
            )
        }
    }

    fun toggleWhyInfo() {
        // Same toggle as toggleHowInfo, applied to the why explanation and its icon.
        if (binding.whyExplanationTextView.visibility == View.VISIBLE) {
            binding.whyExplanationTextView.visibility = View.GONE
            binding.plusMinusWhy.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_prefill_plus
                )
            )
        } else {
            binding.whyExplanationTextView.visibility = View.VISIBLE
            binding.plusMinusWhy.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_prefill_minus
                )
            )
        }
    }

    /**
     * Called once from onStart behind the viewSetUp guard, so each button gets a single listener.
     */
    fun setClickListeners() {
        binding.nameEditButton.setOnClickListener {
           onEditNameClick(this, it)
        }
        binding.addressEditButton.setOnClickListener {
           onEditAddressClick(this, it)
        }
        binding.dobEditButton.setOnClickListener {
           onEditDobClick(this, it)
        }
        binding.signUpButton.setOnClickListener {
            onSubmitClick(this, it)
        }
        binding.linearHowContainer.setOnClickListener {
            onHowInfoClick(this, it)
        }
        binding.linearWhyContainer.setOnClickListener {
            onWhyInfoClick(this, it)
        }
    }

    private fun validateForm(): Pair<Boolean, String> {
        // The three SSN parts are checked first, and a failure is returned at once, before the
        // rest of the form is checked.
        if (ssnFieldsShown) {
            val validatedSSN = presenter.validateSsnFields(
                binding.digits9SSNEditText1.text.toString(),
                binding.digits9SSNEditText2.text.toString(),
                binding.digits9SSNEditText3.text.toString()
            )
            if (!validatedSSN.first) {
                return validatedSSN
            }
        }

        // The contact flag uses the same condition submitForm uses to read phone, email and SSN
        // from the editors, and the phone is passed as digits only.
        val validatedData =  presenter.validateSignupForm(
            binding.passwordEditText.text.toString(),
            nameEdited,
            binding.firstNameEditText.text.toString(),
            binding.lastNameEditText.text.toString(),
            addressEdited,
            binding.addressEditText.text.toString(),
            binding.zipCityStateView.city,
            binding.zipCityStateView.state,
            binding.zipCityStateView.zipcode,

            binding.dobDay.text.toString(),
            binding.dobMonth.text.toString(),
            binding.dobYear.text.toString(),

            flow == 2 || ssnFieldsShown,

            binding.phoneNumberEditText.text.toString().filter { it.isDigit() },
            binding.emailEditText.text.toString(),
            binding.digits4SSNEditText.text.toString(),
        )
        return validatedData
    }
    //endregion View Listeners

    companion object {
        /**
         * Read as an Int in onCreate with a default of 2, and put as a Boolean into the login
         * intent.
         */
        const val FLOW_CODE = "PREFILL_FLOW"
    }
}
