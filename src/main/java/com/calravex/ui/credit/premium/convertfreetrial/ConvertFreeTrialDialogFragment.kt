/*
 * Shows a full-screen dialog that asks a trial user to convert to a paid plan, and turns into a
 * payment-retry form with card, name and zip fields when the presenter reports a gating failure.
 * configure must run before the fragment starts, because onStart calls render, which reads the
 * lateinit state and callback fields. render hides every layout, shows the one for the current
 * DialogState and wires its click listeners; showGatingFailure swaps the state and renders again.
 * Click handlers send tracking events and pass the work to the presenter, which answers through
 * the view methods such as showDisclaimer, showConvertUpgrade, showMessage and showLoading.
 */
package com.calravex.ui.credit.premium.convertfreetrial

import app.cashback.ResourceText
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import app.binding.DialogCreditReportGatingBinding
import app.ui.base.LoadingView
import com.calravex.CalraVexActivity
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerDialogFragment
import com.calravex.sdk.model.GatingFailModel
import com.calravex.sdk.model.OrderConsentDisclaimerModel
import com.calravex.sdk.model.PlusConvertUpgradeModel
import com.calravex.sdk.model.PremiumConvertTrialFeatureModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.util.CreditCardExpiryDateTextFormatter
import com.calravex.util.CreditCardNumberTextWatcher
import com.calravex.util.toHtml
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ConvertFreeTrialDialogFragment : CalraVexViewControllerDialogFragment<ConvertFreeTrialDialogPresenter>(), ConvertFreeTrialView {

    /**
     * Premium drives the convert layout, and its model may be null, which leaves the layout's own
     * texts in place. Fail carries the name and zip that seed the retry form and are its fallback
     * values.
     */
    sealed class DialogState {
        class Premium(val model: PremiumConvertTrialFeatureModel?) : DialogState()
        class Fail(val model: GatingFailModel) : DialogState()
    }

    /**
     * Set by configure; trackingPageName falls back to it only when the dialog is neither a plus
     * upgrade nor shown to a plus user.
     */
    lateinit var pageName: String
    lateinit var dialogState: DialogState
    lateinit var successClickType: String
    /**
     * Runs from showLoading, after the dialog has been dismissed.
     */
    lateinit var onConvertSuccess: () -> Unit
    @Inject
    lateinit var convertFreeTrialDialogPresenter: ConvertFreeTrialDialogPresenter
    /**
     * Set on the instance by newInstance rather than stored in arguments; retainInstance in
     * onCreate keeps that instance across configuration changes.
     */
    var plusUpgrade: Boolean = false
    private lateinit var binding: DialogCreditReportGatingBinding
    private lateinit var creditCardNumberTextWatcher: CreditCardNumberTextWatcher
    private lateinit var creditCardExpiryDateTextFormatter: CreditCardExpiryDateTextFormatter

    override fun getLoadingView(): LoadingView =
        binding.csLoading

    override fun getTheme(): Int = R.style.CustomFullScreenDialog_BlackStatusBar

    /**
     * Hides the spinner before showing the notification and scrolls back to the top of the form.
     */
    override fun showMessage(message: String) {
        binding.csLoading.hideLoading()
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showMessage(ResourceText(message))
        binding.scrollView.scrollTo(0, 0)
    }

    override fun showTitle(message: String) {
        binding.csAlert.showText(message)
    }

    /**
     * Despite the name, shows no loading state: the presenter's call closes the dialog and then
     * runs the success callback given to configure.
     */
    override fun showLoading() {
        dismissAllowingStateLoss()
        onConvertSuccess()
    }

    override fun showConvertUpgrade(plusConvertUpgradeModel: PlusConvertUpgradeModel) {
        // The upgrade texts apply only when the presenter has an upgrade product id; without one
        // the dialog closes.
        if (convertFreeTrialDialogPresenter.getUpgradeProductId() != null) {
            binding.title.text = plusConvertUpgradeModel.upgradeConvertTitle.toHtml()
            binding.subtitle.text = plusConvertUpgradeModel.upgradeConvertBody.toHtml()
            binding.convertCtaButton.text = plusConvertUpgradeModel.upgradeConvertCta
            binding.convertLinkButton.text = plusConvertUpgradeModel.upgradeConvertNoThanks
        } else {
            dismissAllowingStateLoss()
        }
    }

    fun configure(
            dialogState: DialogState,
            pageName: String,
            successClickType: String,
            onConvertSuccess: () -> Unit) {
        // Must be called before onStart; otherwise render reads an uninitialized lateinit property
        // and throws.
        this.dialogState = dialogState
        this.successClickType = successClickType
        this.onConvertSuccess = onConvertSuccess
        this.pageName = pageName
    }

    /** Enables or disables the call to action of either state (convert, or retry after a failure). */
    fun setEnabledState(enabled: Boolean) {
        binding.convertCtaButton.isEnabled = enabled
        binding.failCtaButton.isEnabled = enabled
    }

    /**
     * Injects before calling super, so createPresenter can return the injected presenter from then
     * on. The cast requires the host activity to be a CalraVexActivity.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).activityComponent.injectConvertFreeTrial(this)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its configure values and plusUpgrade, when the activity is
        // recreated.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated again for each new view, so the text watchers below are recreated along with
        // it.
        binding = DialogCreditReportGatingBinding.inflate(inflater, container, false)

        creditCardNumberTextWatcher = CreditCardNumberTextWatcher(binding.cardNumberEditText)
        creditCardExpiryDateTextFormatter = CreditCardExpiryDateTextFormatter()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Rendering on every start also re-applies the state after the dialog returns from the
        // background.
        render()
    }

    fun render() {
        convertFreeTrialDialogPresenter.setPlanPageEnabled(plusUpgrade)
        // A local copy is needed so the when below can smart-cast, which Kotlin does not allow on
        // a mutable property.
        val viewState = dialogState

        binding.csLoading.hideLoading()

        // All three layouts are hidden first so that only the branch below makes one visible;
        // nothing in this fragment shows successLayout.
        binding.successLayout.visibility = View.GONE
        binding.convertLayout.visibility = View.GONE
        binding.failLayout.visibility = View.GONE

        // The close icon counts as "No Thanks" in both states, including after a failure.
        binding.ivClose.setOnClickListener({ v -> this@ConvertFreeTrialDialogFragment.onPremiumNoThanksClick(v) })

        when (viewState) {
            is DialogState.Premium -> {
                viewState.model?.let { bindFeatureText(it) }

                binding.convertLayout.visibility = View.VISIBLE
                binding.convertCtaButton.setOnClickListener({ v -> this@ConvertFreeTrialDialogFragment.onPremiumConvertClick(v) })

                binding.convertLinkButton.setOnClickListener({ v -> this@ConvertFreeTrialDialogFragment.onNoThanksClick(v) })

                // For example, with plusUpgrade true a page view is tracked under "Plus Upgrade &
                // Convert Now"; a non-plus user without the flag gets a "View Pop Up" event
                // instead.
                if (plusUpgrade || convertFreeTrialDialogPresenter.isPlusUser()) {
                    convertFreeTrialDialogPresenter.trackPageView(trackingPageName)
                } else {
                    trackPopUpView("Convert Trial")
                }

                // Runs after bindFeatureText, so plus users always get these fixed strings over
                // any model title and subtitle.
                if (convertFreeTrialDialogPresenter.isPlusUser()) {
                    binding.title.text = getString(R.string.gatingdialog_convert_title_plus)
                    binding.subtitle.text = getString(R.string.gatingdialog_convert_body_plus)
                }
            }
            is DialogState.Fail -> {
                trackPopUpView("Convert Trial Payment Failure")

                binding.failLayout.visibility = View.VISIBLE
                // Shows the stored details as "first last, zip" until the user chooses to edit
                // them.
                binding.nameZipTextView.text = viewState.model.firstName + " " + viewState.model.lastName + ", " + viewState.model.zipcode
                binding.editNameZipImageView.setOnClickListener({ v -> this@ConvertFreeTrialDialogFragment.onEditDetailsClick(viewState, v) })

                binding.cardNumberEditText.removeTextChangedListener(creditCardNumberTextWatcher)
                binding.cardNumberEditText.addTextChangedListener(creditCardNumberTextWatcher) // removing and re-adding to avoid duplications
                binding.cardExpiryEditText.removeTextChangedListener(creditCardExpiryDateTextFormatter)
                binding.cardExpiryEditText.addTextChangedListener(creditCardExpiryDateTextFormatter)

                binding.failCtaButton.setOnClickListener({ v -> this@ConvertFreeTrialDialogFragment.onRetryConvertClick(v) })

                binding.failLinkButton.setOnClickListener({ v -> this@ConvertFreeTrialDialogFragment.onFailNoThanksClick(v) })
            }
        }
    }

    /**
     * Each text replaces the layout text only when non-empty, so a model with blank fields keeps
     * the defaults.
     */
    private fun bindFeatureText(model: PremiumConvertTrialFeatureModel) {
        if (model.dialogTitle.isNotEmpty()) {
            binding.title.text = model.dialogTitle
        }
        if (model.dialogSubtitle.isNotEmpty()) {
            binding.subtitle.text = model.dialogSubtitle
        }
        if (model.dialogCTAConvert.isNotEmpty()) {
            binding.convertCtaButton.text = model.dialogCTAConvert
        }
        if (model.dialogCTACancel.isNotEmpty()) {
            binding.convertLinkButton.text = model.dialogCTACancel
        }
    }

    override fun createPresenter(): ConvertFreeTrialDialogPresenter {
        // Returns the injected field, which onAttach fills before the superclass can ask for it.
        return convertFreeTrialDialogPresenter
    }

    /**
     * Renders the view based on DialogState
     * @param gatingFailModel
     */
    override fun showGatingFailure(gatingFailModel: GatingFailModel) {
        // Swapping the state and rendering moves the dialog from the convert layout to the
        // payment-retry form.
        dialogState = DialogState.Fail(gatingFailModel)
        render()
    }

    // region Click Handlers

    private fun onPremiumConvertClick(it: View) {
        // Ignores taps while a request shows the spinner, so a convert cannot be submitted twice.
        if (loadingView.isLoadingVisible()) {
            return
        }

        trackClick(if (plusUpgrade || convertFreeTrialDialogPresenter.isPlusUser()) "Convert Now" else "Convert Trial Submit")
        // The tracking name is passed only when the consent box is checked; otherwise the
        // presenter gets null.
        val disclaimerTypeTrackingName = if (binding.orderConsentConvertDisclaimerView.isChecked()) trackingPageName else null

        convertFreeTrialDialogPresenter.startConvertFlow(disclaimerTypeTrackingName)
    }

    private fun onPremiumNoThanksClick(it: View) {
        if (loadingView.isLoadingVisible()) {
            return
        }

        trackClick("No Thanks")

        val viewState = dialogState
        dismissAllowingStateLoss()
    }

    private fun onNoThanksClick(it: View) {
        if (loadingView.isLoadingVisible()) {
            return
        }

        trackClick("No Thanks")
        dismissAllowingStateLoss()
    }

    private fun onEditDetailsClick(viewState: DialogState.Fail, it: View) {
        // Swaps the summary line for editable fields prefilled from the model; from then on the
        // read functions take the edited values.
        binding.nameZipInfoLayout.visibility = View.GONE
        binding.nameZipEditLayout.visibility = View.VISIBLE
        binding.firstNameEditText.setText(viewState.model.firstName)
        binding.lastNameEditText.setText(viewState.model.lastName)
        binding.zipCodeEditText.setText(viewState.model.zipcode)
    }

    private fun onRetryConvertClick(it: View) {
        trackClick("Retry Convert Trial")
        // Collects the card, expiry, CVV, name and zip, and the presenter validates them before
        // any retry.
        val data = buildCheckoutFormData()
        val disclaimerTypeTrackingName = if (binding.orderConsentFailDisclaimerView.isChecked()) trackingPageName else null
        convertFreeTrialDialogPresenter.validateRecurlyFormData(data, disclaimerTypeTrackingName)
    }

    private fun onFailNoThanksClick(it: View) {
        trackClick("No Thanks")
        dismissAllowingStateLoss()
    }

    // endregion

    private fun readFirstName(): String {
        // Reads the edit field when the edit layout is open, else the model value; the cast
        // assumes Fail state, which holds because only the failure layout leads here.
        return if (binding.nameZipEditLayout.visibility == View.VISIBLE) {
            binding.firstNameEditText.text.toString()
        } else {
            (dialogState as DialogState.Fail).model.firstName
        }
    }

    private fun readLastName(): String {
        return if (binding.nameZipEditLayout.visibility == View.VISIBLE) {
            binding.lastNameEditText.text.toString()
        } else {
            (dialogState as DialogState.Fail).model.lastName
        }
    }

    private fun readZipcode(): String {
        return if (binding.nameZipEditLayout.visibility == View.VISIBLE) {
            binding.zipCodeEditText.text.toString()
        } else {
            (dialogState as DialogState.Fail).model.zipcode
        }
    }

    private fun buildCheckoutFormData(): RecurlyCheckoutFormData {
        // Card values are sent as typed into the fields, with whatever formatting the watchers
        // applied.
        return RecurlyCheckoutFormData(formCardNumber = binding.cardNumberEditText.text.toString(),
                formCardExpiryDate = binding.cardExpiryEditText.text.toString(),
                formCardCVV = binding.cardCvvEditText.text.toString(),
                formFirstName = readFirstName(),
                formLastName = readLastName(),
                formZip = readZipcode(),
                slapiPlanCode = "")
    }

    private fun setConvertCheckEnabled(enabled: Boolean) {
        // The consent checkbox callback both records the toggle and gates the convert button, so
        // an unchecked box blocks the convert button.
        trackClick(if (enabled) "Check" else "Uncheck")
        binding.convertCtaButton.isEnabled = enabled
    }

    private fun setFailCheckEnabled(enabled: Boolean) {
        trackClick(if (enabled) "Check" else "Uncheck")
        binding.failCtaButton.isEnabled = enabled
    }

    private val trackingPageName: String
        get() {
            // Precedence is plusUpgrade, then plus user, then pageName; a plus user with
            // plusUpgrade true is tracked as "Plus Upgrade & Convert Now".
            return if (plusUpgrade) {
                "Plus Upgrade & Convert Now"
            } else if (convertFreeTrialDialogPresenter.isPlusUser()) {
                "Plus Convert Now"
            } else {
                pageName
            }
        }

    private fun trackPopUpView(popUpName: String) {
        // Every pop-up event carries the same page name as clicks, plus the pop-up name and a
        // fixed "Subscription" vertical.
        convertFreeTrialDialogPresenter.trackEvent("View Pop Up", trackingPageName, mapOf<String, String>("Pop Up Name" to popUpName, "Vertical" to "Subscription"))
    }

    private fun trackClick(clickType: String) {
        convertFreeTrialDialogPresenter.trackEvent("Click", trackingPageName, mapOf<String, String>("Click Type" to clickType, "Vertical" to "Subscription"))
    }

    override fun showDisclaimer(model: OrderConsentDisclaimerModel) {
        // Both disclaimer views get the same model, price and billing date, so the consent text
        // matches in either state.
        binding.orderConsentConvertDisclaimerView.bindModel(model, convertFreeTrialDialogPresenter.getPrice(), convertFreeTrialDialogPresenter.getNextBillingDate()) { isChecked -> setConvertCheckEnabled(isChecked) }
        binding.orderConsentConvertDisclaimerView.visibility = View.VISIBLE
        // Comparing with true also covers a null flag; when the checkbox is shown the button stays
        // disabled until its callback reports a check.
        if (model.showOrderConsentCheckbox == true)
            binding.convertCtaButton.isEnabled = false

        // The failure-form copy gates failCtaButton in the same way through setFailCheckEnabled.
        binding.orderConsentFailDisclaimerView.bindModel(model, convertFreeTrialDialogPresenter.getPrice(), convertFreeTrialDialogPresenter.getNextBillingDate()) { isChecked -> setFailCheckEnabled(isChecked) }
        binding.orderConsentFailDisclaimerView.visibility = View.VISIBLE
        if (model.showOrderConsentCheckbox == true)
            binding.failCtaButton.isEnabled = false
    }

    companion object {
        /**
         * Gives the fragment an empty arguments bundle and sets plusUpgrade directly on the new
         * instance.
         */
        fun newInstance(plusUpgrade : Boolean = false) : ConvertFreeTrialDialogFragment = ConvertFreeTrialDialogFragment().apply {
            arguments = Bundle()
            this.plusUpgrade = plusUpgrade
        }
    }
}
