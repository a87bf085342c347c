/*
 * Drives a checkout screen for buying a credit product with a card, in one of three states shown
 * in a single layout. The states are a billing form for entering a new card, a confirm screen that
 * reuses a saved card, and a success screen with confetti. The injected presenter decides which
 * state to show by calling the view methods here, such as loadBillingScreen, loadCheckoutScreen,
 * showBillingInfoError and showExistingCheckoutSuccess. Taps here run local form checks first,
 * then hand order, tracking and report work back to the presenter through confirmOrder, trackClick
 * and loadCreditReport.
 */
package com.calravex.ui.credit.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import app.binding.ActivityRecurlyCheckoutBinding
import app.ui.base.LoadingView
import com.calravex.R
import com.calravex.creditbase.domain.CreditStatements
import com.calravex.creditbase.view.CalraVexViewControllerActivity
import com.calravex.sdk.model.BillingUserInfoModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.getCCImageIconPerType
import com.calravex.sdk.model.isAmexCard
import com.calravex.util.CreditCardExpiryDateTextFormatter
import com.calravex.util.CreditCardNumberTextWatcher
import com.calravex.util.isNotNullOrEmpty
import com.calravex.util.scrollToView
import com.calravex.util.setSafeOnClickListener
import com.calravex.util.toHtml
import com.calravex.util.extensions.removeLinksUnderline
import com.calravex.util.extensions.toDollarDecimalFormat
import com.recurly.android.RecurlyValidator
import messages.ui.MessageView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RecurlyCheckoutActivity : CalraVexViewControllerActivity(), RecurlyCheckoutView {
    @Inject
    lateinit var recurlyCheckoutPresenter: RecurlyCheckoutPresenter

    /**
     * Read from the intent in onCreate and defaults to false when the extra is absent, although
     * createIntent writes true unless told otherwise; when true, the success button finishes the
     * activity instead of loading the report.
     */
    private var fromHybrid = false

    private lateinit var binding: ActivityRecurlyCheckoutBinding
    /**
     * Built in onCreate because it wraps the inflated card number field, so it cannot be created
     * at declaration time the way the expiry formatter below is.
     */
    private lateinit var creditCardNumberTextWatcher: CreditCardNumberTextWatcher
    private val cardExpiryTextFormatter = CreditCardExpiryDateTextFormatter()

    override fun createPresenter() = recurlyCheckoutPresenter

    public override fun getLoadingView(): LoadingView = binding.csLoading

    override fun getMessageView(): MessageView = binding.csAlert

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the presenter field is set before
        // createPresenter can be asked for it.
        activityComponent.injectRecurlyCheckoutActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityRecurlyCheckoutBinding.inflate(layoutInflater)
        creditCardNumberTextWatcher = CreditCardNumberTextWatcher(binding.cardNumberEditText)
        setContentView(binding.root)
        setupToolbar()
        // Must match the key written by createIntent.
        fromHybrid = intent.getBooleanExtra("key_from_hybrid", false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Respond to the action bar's Up/Home button
            android.R.id.home -> {
                // Leaving from the success state counts as a completed purchase, so it returns
                // RESULT_OK; from the other states, Up behaves like the system back action.
                if (binding.successLayout.isVisible) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    onBackPressed()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides any spinner first so the alert is not shown under a loading overlay.
     */
    override fun showMessage(message: String) {
        binding.csLoading.hideLoading()
        binding.csAlert.showText(message)
    }

    /**
     * Shows the new-card form; the presenter calls it directly, and showBillingInfoError calls it
     * again with the error as notificationMessage when the form is not already on screen.
     */
    override fun loadBillingScreen(
        billingUserInfoModel: BillingUserInfoModel,
        notificationMessage: String?,
        creditStatements: CreditStatements?
    ) {
        binding.toolbar.title = getString(R.string.checkout)
        binding.landingPageView.isVisible = false
        binding.checkoutSuccessContainer.isVisible = true
        // The same text is later sent as the consentedTo value in onBillingSubmitClick, tying the
        // recorded consent to this page.
        recurlyCheckoutPresenter.setPageName("3b checkout")

        // should nullify form fields if success
        getLoadingView().setLoadingVisible(false)
        binding.checkoutLayout.visibility = View.GONE
        binding.successLayout.visibility = View.GONE
        // The way back to the saved-card screen is offered only when the presenter holds saved
        // billing info; the button is never hidden here, so a later call made without saved info
        // leaves its visibility as an earlier call set it.
        if (recurlyCheckoutPresenter.getBillingInfo2() != null) {
            binding.backToCheckoutButton.visibility = View.VISIBLE
        }
        binding.backToCheckoutButton.setOnClickListener {
            onSuccessContinueClick(
                this,
                it
            )
        }

        // The warning is reset on every load, so an old message does not survive a reload that
        // passes null.
        binding.notificationView.visibility = View.GONE
        notificationMessage?.let {
            binding.notificationView.showWarning(
                it
            )
            binding.notificationView.visibility = View.VISIBLE
        }

        // fill in the saved billing name and zip
        binding.firstNameEditText.setText(billingUserInfoModel.firstName)
        binding.lastNameEditText.setText(billingUserInfoModel.lastName)
        binding.zipCodeEditText.setText(billingUserInfoModel.zip)

        // Card details are always cleared, while name and zip are refilled from the saved model.
        binding.cardNumberEditText.setText("")
        binding.cardExpiryEditText.setText("")
        binding.cardCVVEditText.setText("")

        // this is in case the user edits the card.  Setting the text will trigger the watcher, which we only want once for the life of the activity.
        binding.cardNumberEditText.removeTextChangedListener(creditCardNumberTextWatcher)
        binding.cardNumberEditText.addTextChangedListener(creditCardNumberTextWatcher)
        binding.cardExpiryEditText.removeTextChangedListener(cardExpiryTextFormatter)
        binding.cardExpiryEditText.addTextChangedListener(cardExpiryTextFormatter)

        binding.confirmOrderButton.setOnClickListener { onBillingSubmitClick(this, it) }

        binding.billingLayout.visibility = View.VISIBLE
        // With no consent model, the disclaimer view is left as it was and the confirm button
        // stays enabled.
        recurlyCheckoutPresenter.getOrderConsentDisclaimer()?.let {
            binding.orderConsentBillingDisclaimerView.bindModel(
                it,
                recurlyCheckoutPresenter.getPrice(),
                null,
                onCheckboxCheckedChange = { isChecked ->
                    onOrderConsentBillingChecked(
                        isChecked
                    )
                }
            )
            binding.orderConsentBillingDisclaimerView.isVisible = true

            // When the checkbox is required, the order button starts disabled and is enabled or
            // disabled again only by onOrderConsentBillingChecked as the box changes.
            if (it.showOrderConsentCheckbox == true) {
                binding.confirmOrderButton.isEnabled = false
            }
        }
    }

    /**
     * Shows the confirm screen for a card already on file, using the presenter's saved billing
     * info for the masked number and card icon.
     */
    override fun loadCheckoutScreen(creditStatements: CreditStatements?) {
        binding.toolbar.title = getString(R.string.checkout)
        binding.landingPageView.isVisible = false
        binding.checkoutSuccessContainer.isVisible = true
        recurlyCheckoutPresenter.setPageName("3b existing billing checkout")

        getLoadingView().setLoadingVisible(false)
        binding.billingLayout.visibility = View.GONE
        binding.successLayout.visibility = View.GONE

        binding.price.text = recurlyCheckoutPresenter.getPrice().toDollarDecimalFormat()
        // The subheader is filled with the device's current date in US long format, and the result
        // is parsed as HTML.
        binding.checkoutSubHeader.text = getString(
            R.string.recurly_checkout_subheader,
            DateFormat.getDateInstance(DateFormat.LONG, Locale.US).format(Calendar.getInstance().time)
        ).toHtml()

        // Only the last four digits from the saved billing info are passed into the masked
        // pattern.
        binding.cardNumber.text = getString(
            R.string.masked_cc_number,
            recurlyCheckoutPresenter.getBillingInfo2()?.cardNumberLast4Digits
        )

        binding.cardImage.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                getCCImageIconPerType(recurlyCheckoutPresenter.getBillingInfo2()?.cardType)
            )
        )

        binding.editCardTextView.setOnClickListener { onCheckoutRetryClick(this, it) }
        // Confirming here sends no form data (null), since the saved card is used.
        binding.checkoutConfirmOrderButton.setSafeOnClickListener { onConfirmOrderClick(this, it) }

        // Hidden first so that a placeholder that is now empty does not leave old text showing;
        // the unbraced if guards the whole with block.
        binding.checkoutStateDisclaimer.isVisible = false
        if (recurlyCheckoutPresenter.getDisclaimerPlaceholder().isNotNullOrEmpty())
        with(binding.checkoutStateDisclaimer) {
            isVisible = true
            text = recurlyCheckoutPresenter.getDisclaimerPlaceholder().toHtml()
            movementMethod = LinkMovementMethod.getInstance()
            removeLinksUnderline()
        }

        binding.checkoutLayout.visibility = View.VISIBLE
        // Mirrors the billing form: a required checkbox keeps the confirm button disabled until
        // onExistingConsentChecked enables it.
        recurlyCheckoutPresenter.getOrderConsentDisclaimer()?.let {
            binding.orderConsentCheckoutDisclaimerView.bindModel(
                it,
                recurlyCheckoutPresenter.getPrice(),
                null,
                onCheckboxCheckedChange = { isChecked ->
                    onExistingConsentChecked(
                        isChecked
                    )
                }
            )
            binding.orderConsentCheckoutDisclaimerView.isVisible = true

            if (it.showOrderConsentCheckbox == true) {
                binding.checkoutConfirmOrderButton.isEnabled = false
            }
        }

        binding.taxCheckoutTextView.isVisible = false
    }

    /**
     * Used for a failed order on the new-card path: if the form is showing, the error goes in the
     * inline warning and the form scrolls to the top. Otherwise the whole form is rebuilt with the
     * error as its notification.
     */
    override fun showBillingInfoError(billingUserInfoModel: BillingUserInfoModel, errorMessage: String) {
        getLoadingView().setLoadingVisible(false)

        if (binding.billingLayout.isVisible) {
            binding.notificationView.showWarning(errorMessage)
            binding.notificationView.visibility = View.VISIBLE
            binding.billingLayout.scrollTo(0, 0)
        } else {
            loadBillingScreen(billingUserInfoModel, errorMessage, null)
        }
    }

    /**
     * Shows only the success layout; hiding the app bar also removes the Up button, leaving
     * purchaseSuccessButton or system back as the ways out.
     */
    override fun showExistingCheckoutSuccess(creditStatements: CreditStatements?) {
        recurlyCheckoutPresenter.setPageName("3b checkout confirmation")
        getLoadingView().setLoadingVisible(false)
        binding.appBarLayout.visibility = View.GONE
        binding.checkoutLayout.visibility = View.GONE
        binding.billingLayout.visibility = View.GONE
        binding.purchaseSuccessButton.setOnClickListener { onViewReportClick(this, it) }
        binding.successLayout.visibility = View.VISIBLE

        // The emitter runs for 3 seconds at 30 particles per second, so about 3 × 30 = 90 pieces
        // of confetti are released.
        binding.konfettiView.start(Party(emitter = Emitter(3L, TimeUnit.SECONDS).perSecond(30)))
    }

    /**
     * Opens the report and then ends with RESULT_OK, so the report open does not wait on this
     * screen.
     */
    override fun onReportUrlReceived(reportURL: String) {
        openCreditReportURL(reportURL)
        finishWithSuccess()
    }

    override fun showReportError() {
        showMessage(getString(R.string.server_default_error))
    }

    override fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Scrolls the billing form so its header is on screen, which keeps the error-marked fields
     * near the top.
     */
    override fun scrollToErrorView() {
        scrollToView(binding.billingLayout, binding.billingHeader)
    }

    /**
     * Clears every error before a new validation pass so that fields fixed since the last attempt
     * stop showing old errors.
     */
    private fun clearErrors() {
        binding.cardNumberLayout.error = null
        binding.cardExpiryLayout.error = null
        binding.cvvLayout.error = null
        binding.firstNameLayout.error = null
        binding.lastNameLayout.error = null
        binding.zipCodeLayout.error = null
        binding.billingAddressCheckoutModule.clearErrors()
    }

    /**
     * Looks the toolbar up by id, so it must run after setContentView has attached the binding
     * root.
     */
    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        title = getString(R.string.checkout)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    private fun getCvv(): String = binding.cardCVVEditText.text.toString()

    private fun getCardNumber(): String = binding.cardNumberEditText.text.toString()

    private fun getExpiryDate(): String = binding.cardExpiryEditText.text.toString()

    private fun getFirstName(): String = binding.firstNameEditText.text.toString()

    private fun getLastName(): String = binding.lastNameEditText.text.toString()
    /**
     * Collects the current field text at call time; the plan code is always sent empty, and the
     * address parts come from the billing address module.
     */
    private fun buildFormData(): RecurlyCheckoutFormData = RecurlyCheckoutFormData(
        formCardNumber = getCardNumber(),
        formCardExpiryDate = getExpiryDate(),
        formCardCVV = getCvv(),
        formFirstName = getFirstName(),
        formLastName = getLastName(),
        formZip = getZip(),
        slapiPlanCode = "",
        formState = binding.billingAddressCheckoutModule.getState(),
        formCity = binding.billingAddressCheckoutModule.getCity(),
        formStreet = binding.billingAddressCheckoutModule.getStreet(),
        formUnit = binding.billingAddressCheckoutModule.getUnit(),
    )

    /**
     * A visible zip field takes priority; when the layout hides it, the zip comes from the address
     * module instead.
     */
    private fun getZip(): String {
        return when (binding.zipCodeLayout.visibility) {
            View.VISIBLE -> binding.zipCodeEditText.text.toString()
            else -> binding.billingAddressCheckoutModule.getZipcode()
        }
    }

    /**
     * Returns true when any check fails, which is the reverse of a usual isValid flag; callers go
     * ahead only on false. Every check runs, so all bad fields get their error at once rather than
     * only the first.
     */
    private fun validateForm(data: RecurlyCheckoutFormData): Boolean {
        var error = false
        clearErrors()
        // A blank card number gets the blank message and any other rejected number gets the
        // invalid message.
        if (RecurlyValidator.validateCardNumber(data.formCardNumber).not()) {
            binding.cardNumberLayout.error =
                if (data.formCardNumber.isBlank()) {
                    getString(R.string.checkout_error_blank_card_number)
                } else {
                    getString(R.string.invalid_credit_card_number)
                }
            error = true
        }
        // The expiry must contain a slash: "08/29" splits into "08" and "29" for the validator,
        // while "0829" gives a single part and is rejected without calling it.
        val splitted = data.formCardExpiryDate.split("/")
        if (splitted.size < 2 || RecurlyValidator.validateExpirationDate(splitted[0], splitted[1]).not()) {
            binding.cardExpiryLayout.error = if (data.formCardExpiryDate.isBlank()) {
                getString(R.string.checkout_error_blank_exp_date)
            } else {
                getString(R.string.invalid_exp_date)
            }
            error = true
        }
        // The required CVV length depends on the card number: an Amex number needs 4 characters
        // and any other needs 3, so "123" fails on Amex and "1234" fails on other cards.
        if (data.formCardCVV.isBlank()) {
            binding.cvvLayout.error = getString(R.string.checkout_error_blank_cvv)
            error = true
        } else if (isAmexCard(data.formCardNumber)) {
            if (data.formCardCVV.length != 4) {
                binding.cvvLayout.error = getString(R.string.recurlycheckout_invalid_cvv)
                error = true
            }
        } else {
            if (data.formCardCVV.length != 3) {
                binding.cvvLayout.error = getString(R.string.invalid_cvv)
                error = true
            }
        }
        // Names may hold only letters, spaces, commas, periods, apostrophes and hyphens: "O'Neil"
        // passes, while "J2" fails and gets the invalid message.
        if (data.formFirstName.isBlank() || !data.formFirstName.matches(Regex("^[\\p{L} ,.'-]+$"))) {
            binding.firstNameLayout.error = if (data.formFirstName.isBlank()) {
                getString(R.string.checkout_error_blank_first_name)
            } else {
                getString(R.string.invalid_first_name)
            }
            error = true
        }
        if (data.formLastName.isBlank() || !data.formLastName.matches(Regex("^[\\p{L} ,.'-]+$"))) {
            binding.lastNameLayout.error = if (data.formLastName.isBlank()) {
                getString(R.string.checkout_error_blank_last_name)
            } else {
                getString(R.string.invalid_last_name)
            }
            error = true
        }
        // The zip needs at least 5 characters that parse as an Int: "1234" fails on length and
        // "12a45" fails the parse.
        if (data.formZip.isBlank() || data.formZip.length < 5 || data.formZip.toIntOrNull() == null) {
            binding.zipCodeLayout.error = if (data.formZip.isBlank()) {
                getString(R.string.checkout_error_blank_zipcode)
            } else {
                getString(R.string.invalid_zip)
            }
            error = true
        }
        // Errors already reported by the address module also count as failure, so the result is
        // true if either side found a problem.
        return binding.billingAddressCheckoutModule.hasErrors().or(error)
    }

    /**
     * A report id of -1, or a launch from the hybrid flow, just finishes with success. Otherwise
     * the presenter is asked to load the report, and onReportUrlReceived and showReportError are
     * the view methods that handle a URL or a failure.
     */
    private fun onViewReportClick(activity: RecurlyCheckoutActivity, view: View) {
        recurlyCheckoutPresenter.trackClick("View 3b report")
        when (recurlyCheckoutPresenter.getReportId()) {
            -1 -> activity.finishWithSuccess()
            else -> when (fromHybrid) {
                true -> activity.finishWithSuccess()
                else -> recurlyCheckoutPresenter.loadCreditReport()
            }
        }
    }

    private fun onConfirmOrderClick(activity: RecurlyCheckoutActivity, view: View) {
        recurlyCheckoutPresenter.trackClick("Confirm Purchase")
        // Consent fields are filled only when the disclaimer is visible and checked: consentedTo
        // is the page name and consentCheckboxText is the box's label; in every other case both
        // are null.
        recurlyCheckoutPresenter.confirmOrder(
            null,
            false,
            consentedTo =
            if (activity.binding.orderConsentCheckoutDisclaimerView.isVisible) {
                if (activity.binding.orderConsentCheckoutDisclaimerView.isChecked()) {
                    "3b existing billing checkout"
                } else {
                    null
                }
            } else {
                null
            },
            consentCheckboxText = if (activity.binding.orderConsentCheckoutDisclaimerView.isVisible) {
                if (activity.binding.orderConsentCheckoutDisclaimerView.isChecked()) {
                    activity.binding.orderConsentCheckoutDisclaimerView.getCheckboxText()
                } else {
                    null
                }
            } else {
                null
            }

        )
    }

    /**
     * Switching to a different card goes through the presenter rather than opening the billing
     * form directly.
     */
    private fun onCheckoutRetryClick(activity: RecurlyCheckoutActivity, view: View) {
        recurlyCheckoutPresenter.showBillingInfo()
    }

    /**
     * Returns to the saved-card screen without statements.
     */
    private fun onSuccessContinueClick(activity: RecurlyCheckoutActivity, view: View) {
        activity.loadCheckoutScreen(null)
    }

    /**
     * Enables the confirm button only while the consent box is checked, and records each toggle.
     */
    private fun onExistingConsentChecked(checked: Boolean) {
        recurlyCheckoutPresenter.trackClick(if (checked) "Check" else "Uncheck")
        with(binding.checkoutConfirmOrderButton) {
            isEnabled = checked
        }
    }

    /**
     * Hides any old warning and runs the address module's own check before the field checks; the
     * order is sent only when both pass. Otherwise the form scrolls to its errors.
     */
    private fun onBillingSubmitClick(activity: RecurlyCheckoutActivity, view: View) {
        activity.binding.notificationView.visibility = View.GONE
        activity.binding.billingAddressCheckoutModule.clearErrors()
        recurlyCheckoutPresenter.trackClick("Confirm Purchase")

        if (!activity.binding.billingAddressCheckoutModule.hasErrors()) {
            // validateForm returns true on failure, so .not() means all fields passed.
            if (activity.validateForm(activity.buildFormData()).not()) {
                // The form is built again here, from the same field text the validation just
                // checked.
                recurlyCheckoutPresenter.confirmOrder(
                    activity.buildFormData(),
                    activity.binding.billingAddressCheckoutModule.isEditableAddressVisible(),
                    consentedTo = if (activity.binding.orderConsentBillingDisclaimerView.isVisible) {
                        if (activity.binding.orderConsentBillingDisclaimerView.isChecked()) {
                            "3b checkout"
                        } else {
                            null
                        }
                    } else {
                        null
                    },
                    consentCheckboxText = if (activity.binding.orderConsentBillingDisclaimerView.isVisible) {
                        if (activity.binding.orderConsentBillingDisclaimerView.isChecked()) {
                            activity.binding.orderConsentBillingDisclaimerView.getCheckboxText()
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                )
            } else {
                // The general warning is hidden so that the field errors set by validateForm are
                // the only feedback.
                activity.binding.notificationView.visibility = View.GONE
                activity.scrollToErrorView()
            }
        } else {
            activity.scrollToErrorView()
        }
    }

    /**
     * Plays the same role for the new-card form that onExistingConsentChecked plays for the
     * saved-card screen.
     */
    private fun onOrderConsentBillingChecked(checked: Boolean) {
        recurlyCheckoutPresenter.trackClick(if (checked) "Check" else "Uncheck")
        with(binding.confirmOrderButton) {
            isEnabled = checked
        }
    }

    companion object {
        /**
         * fromHybrid defaults to true here, while onCreate reads false when the extra is missing;
         * callers that want the report opened must pass false.
         */
        fun createIntent(context: Context, fromHybrid: Boolean = true): Intent =
            Intent(context, RecurlyCheckoutActivity::class.java).apply {
                putExtra("key_from_hybrid", fromHybrid)
            }
    }
}
