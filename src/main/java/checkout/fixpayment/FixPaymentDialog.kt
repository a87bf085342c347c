/*
 * A full-screen, non-cancelable dialog for updating a saved payment card, shown as one of three
 * panels: a summary of the card on file, an editing form and a success screen with confetti. The
 * presenter switches panels through the view callbacks: showBillingInfo shows the summary,
 * showProgress shows the form and hideProgress shows success. The state field records the current
 * panel so the close button knows whether to report success. When built with isSuccess set, both
 * showBillingInfo and showProgress skip the form. setSuccessCallback must be called before the
 * Done or success-state close buttons can be used.
 */
package checkout.fixpayment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.calravex.R
import com.calravex.creditbase.view.CalraVexViewControllerDialogFragment
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.getCCImageIconPerType
import com.calravex.ui.credit.premium.fixpayment.FixPaymentView
import com.calravex.ui.credit.premium.fixpayment.PremiumFixPaymentDialogPresenter
import com.calravex.util.CreditCardExpiryDateTextFormatter
import com.calravex.util.CreditCardNumberTextWatcher
import com.calravex.util.scrollToView
import com.calravex.CalraVexActivity
import app.binding.PremiumFixPaymentBinding
import app.ui.base.LoadingView
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.emitter.Emitter
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FixPaymentDialog : CalraVexViewControllerDialogFragment<PremiumFixPaymentDialogPresenter>(), FixPaymentView {

    /**
     * Calling this before setSuccessCallback has assigned it throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var onSuccess: () -> Unit
    /**
     * Set by showBillingInfo and read by showProgress to prefill the name and zip fields; if
     * showProgress runs first, the safe calls pass null to setText.
     */
    private var billingInfo: UserBillingInfo? = null

    // Which panel is shown; the close button only reports success in STATE_SUCCESS.
    private var state: Int = STATE_INITIAL

    /**
     * Filled by injection in onAttach; createPresenter hands back this same instance.
     */
    @Inject
    lateinit var presenter: PremiumFixPaymentDialogPresenter
    private lateinit var binding: PremiumFixPaymentBinding
    private lateinit var cardNumberWatcher: CreditCardNumberTextWatcher
    private lateinit var cardExpiryFormatter: CreditCardExpiryDateTextFormatter

    /**
     * Reads the form fields as typed, so the card number and expiry include whatever formatting
     * the text watchers added. updateBillingAddress is true only while the editable address part
     * of the module is visible.
     */
    private fun buildCheckoutFormData(): RecurlyCheckoutFormData {
        return RecurlyCheckoutFormData(
            binding.cardNumberEditText.text.toString(),
            binding.cardExpiryEditText.text.toString(),
            binding.cardCvvEditText.text.toString(),
            binding.firstNameEditText.text.toString(),
            binding.lastNameEditText.text.toString(),
            readZipCode(),
            "",
            formState = binding.billingAddressModule.getState(),
            formCity = binding.billingAddressModule.getCity(),
            formStreet = binding.billingAddressModule.getStreet(),
            formUnit = binding.billingAddressModule.getUnit(),
            updateBillingAddress = binding.billingAddressModule.isEditableAddressVisible()
        )
    }

    /**
     * For example, when zipCodeLayout is GONE, the zip comes from the address module instead of
     * zipCodeEditText.
     */
    private fun readZipCode(): String {
        return if (binding.zipCodeLayout.visibility == View.VISIBLE)
            binding.zipCodeEditText.text.toString()
        else
            binding.billingAddressModule.getZipcode()
    }

    /**
     * Nothing is sent to the presenter while the address module reports errors.
     */
    private fun handleSubmitClick(v: View) {
        // hasErrors() checks the visible address fields and shows their errors.
        if (!binding.billingAddressModule.hasErrors()) {
            presenter.onCtaClick(buildCheckoutFormData())
        }
    }

    /**
     * The summary panel's CTA moves to the editing form through showProgress.
     */
    private fun onEditClick(v: View) {
        showProgress()
    }

    private fun onCancelClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onDoneClick(v: View) {
        onSuccess.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * In the initial or editing panel, closing only dismisses and onSuccess is not invoked.
     */
    private fun onCloseClick(v: View) {
        if (state == STATE_SUCCESS) onSuccess.invoke()
        dismissAllowingStateLoss()
    }

    private fun trackPopUpView(popUpName: String) {
        presenter.trackEvent(
            "View Pop Up",
            "Profile",
            mapOf(
                "Pop Up Name" to popUpName,
                "Vertical" to "Not Applicable"
            )
        )
    }

    override fun getLoadingView(): LoadingView = binding.csLoading

    /**
     * Called with loaded billing info; it resets to the summary panel unless the dialog was
     * created with isSuccess, in which case the presenter's onDirectToSuccess decides what
     * follows.
     */
    override fun showBillingInfo(userBillingInfo: UserBillingInfo) {
        binding.closeButton.visibility = View.VISIBLE
        if (arguments?.getBoolean("param_is_success", false) == true) {
            presenter.onDirectToSuccess()
            return
        }
        setLoading(false)
        billingInfo = userBillingInfo
        state = STATE_INITIAL
        binding.infoFixLayout.visibility = View.VISIBLE
        binding.infoFixBillingLayout.visibility = View.GONE
        binding.successLayout.visibility = View.GONE

        // Only the last four digits and the card type's icon are shown.
        binding.cardNumber.text = requireContext().getString(R.string.masked_cc_number, userBillingInfo.cardNumberLast4Digits)
        binding.cardImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), getCCImageIconPerType(userBillingInfo.cardType)))
        binding.checkoutCta.setOnClickListener(::onEditClick)
        binding.remindMeLaterButton.setOnClickListener(::onCancelClick)
        trackPopUpView("Fix payment - checkout")
    }

    override fun createPresenter(): PremiumFixPaymentDialogPresenter = presenter

    fun setSuccessCallback(onSuccess: () -> Unit) {
        this.onSuccess = onSuccess
    }

    /**
     * Drives the shared csLoading view, which is also returned by getLoadingView.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) binding.csLoading.showLoading() else binding.csLoading.hideLoading()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        binding.submitButton.isEnabled = enabled
    }

    /**
     * Despite its name, this shows the editing form, or jumps straight to the success panel when
     * the isSuccess argument is true.
     */
    override fun showProgress() {
        binding.closeButton.visibility = View.VISIBLE
        if (arguments?.getBoolean("param_is_success", false) == true) {
            hideProgress()
            return
        }
        setLoading(false)
        state = STATE_EDITING
        binding.infoFixLayout.visibility = View.GONE
        binding.infoFixBillingLayout.visibility = View.VISIBLE
        binding.successLayout.visibility = View.GONE

        binding.firstNameEditText.setText(billingInfo?.firstName)
        binding.lastNameEditText.setText(billingInfo?.lastName)
        binding.zipCodeEditText.setText(billingInfo?.zip)

        // Removing before adding keeps repeated calls from attaching each watcher twice to the
        // same field.
        binding.cardNumberEditText.removeTextChangedListener(cardNumberWatcher)
        binding.cardNumberEditText.addTextChangedListener(cardNumberWatcher)
        binding.cardExpiryEditText.removeTextChangedListener(cardExpiryFormatter)
        binding.cardExpiryEditText.addTextChangedListener(cardExpiryFormatter)
        binding.submitButton.setOnClickListener(::handleSubmitClick)
    }

    override fun getTheme(): Int {
        return R.style.CustomFullScreenDialog_BlackStatusBar
    }

    /**
     * Scrolls to the top so the notification at the head of the content is in view.
     */
    override fun showError(message: String) {
        binding.csLoading.hideLoading()
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationView.showError(message)
        binding.nestedScrollView.scrollTo(0, 0)
    }

    /**
     * Only scrolls the form into view; panel visibility is left unchanged.
     */
    override fun showSuccess() {
        scrollToView(binding.nestedScrollView, binding.infoFixBillingLayout)
    }

    /**
     * The host must be a CalraVexActivity, or the cast throws. Injection runs before
     * super.onAttach, so the presenter is set before the base class's attach logic.
     */
    override fun onAttach(context: Context) {
        (activity as CalraVexActivity).getActivityComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this instance, including state and billingInfo, across
        // configuration changes. isCancelable false stops back presses and outside touches from
        // dismissing the dialog.
        retainInstance = true
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The watchers are created per view here because showProgress attaches them to these
        // freshly inflated fields.
        binding = PremiumFixPaymentBinding.inflate(inflater, container, false)
        cardNumberWatcher = CreditCardNumberTextWatcher(binding.cardNumberEditText)
        cardExpiryFormatter = CreditCardExpiryDateTextFormatter()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart so the listener is on whichever close button the current view holds.
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    /**
     * Shows the success panel with the close button hidden, which leaves the Done button, and its
     * call to onSuccess, as the only way out.
     */
    override fun hideProgress() {
        binding.closeButton.visibility = View.VISIBLE
        setLoading(false)
        isCancelable = false
        state = STATE_SUCCESS
        binding.closeButton.visibility = View.GONE
        binding.infoFixLayout.visibility = View.GONE
        binding.infoFixBillingLayout.visibility = View.GONE
        binding.successLayout.visibility = View.VISIBLE
        binding.purchaseSuccessButton.setOnClickListener(::onDoneClick)
        trackPopUpView("Fix payment - success")
        // The emitter runs for 3 seconds at 30 particles per second, about 90 in total.
        binding.konfettiView.start(
            Party(
                emitter = Emitter(3L, TimeUnit.SECONDS).perSecond(30)
            )
        )
    }

    companion object {
        private const val STATE_INITIAL = 0
        private const val STATE_EDITING = 1
        private const val STATE_SUCCESS = 2
        /**
         * The flag is stored in arguments so it is still present when the fragment is recreated;
         * showBillingInfo and showProgress read it.
         */
        fun newInstance(isSuccess: Boolean = false): FixPaymentDialog {
            return FixPaymentDialog().apply {
                arguments = Bundle().apply { putBoolean("param_is_success", isSuccess) }
            }
        }
    }
}
