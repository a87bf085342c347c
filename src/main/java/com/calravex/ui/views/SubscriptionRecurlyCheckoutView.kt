/*
 * A checkout form view for a Recurly-billed subscription: it shows the plan name and price,
 * collects card details, name and zip, and lets the user apply a coupon. The host calls setUp
 * first to store the user and callbacks, then showCheckout to set the SKU, plan code and price.
 * The purchase and coupon buttons read those lateinit values, so a click before showCheckout
 * throws. On purchase the form is built from the edit texts, with name and zip taken from
 * currentUser when their entry layout is hidden. Coupon validation happens outside the view: the
 * host reports back through showCouponResult, and reset or clearForm undo the coupon.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SubscriptionRecurlyCheckoutBinding
import com.calravex.sdk.model.PremiumLandingPageModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.ValidateCouponResponseModel
import com.calravex.util.CreditCardExpiryDateTextFormatter
import com.calravex.util.CreditCardNumberTextWatcher

class SubscriptionRecurlyCheckoutView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set by setUp; the name and zip getters read it whenever nameZipEditLayout is not visible.
     */
    lateinit var currentUser: User
    lateinit var onTrackEvent: (String, Map<String, String>) -> Unit
    /**
     * Set by showCheckout; read by planName, and sent with the typed code when the coupon button
     * is clicked.
     */
    lateinit var recurlySKU: String
    /**
     * Price as passed to showCheckout, kept so reset can restore it after a coupon has changed the
     * shown price.
     */
    lateinit var originalPrice: String
    lateinit var openWebUrl: (String, String) -> Unit
    /**
     * When non-empty, it is shown as the plan name in place of the fallback text.
     */
    var planUIName: String = ""
    var userBillingInfo: UserBillingInfo? = null
    /**
     * Empty until showCouponResult stores the applied code; it goes into the form data and is
     * cleared by reset.
     */
    var couponCode: String = ""
    lateinit var slapiPlanCode: String
    lateinit var onCouponButtonClick: (String, String) -> Unit

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children during
     * construction.
     */
    private val binding = SubscriptionRecurlyCheckoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setupTextWatchers()
    }

    /**
     * Returns the typed value while nameZipEditLayout is visible, otherwise the user's stored
     * first name, or empty when that is null; lastName and zipcode follow the same rule.
     */
    private val firstName: String
        get() {
            return if (binding.nameZipEditLayout.visibility == VISIBLE)
                binding.firstNameEditText.text.toString()
            else
                currentUser.firstName ?: ""
        }

    private val lastName: String
        get() {
            return if (binding.nameZipEditLayout.visibility == VISIBLE)
                binding.lastNameEditText.text.toString()
            else
                currentUser.lastName ?: ""
        }

    /**
     * The zip comes from the user's primary address; a missing address or zip gives an empty
     * string.
     */
    private val zipcode: String
        get() {
            return if (binding.nameZipEditLayout.visibility == VISIBLE)
                binding.zipCodeEditText.text.toString()
            else
                currentUser.primaryAddress?.zip ?: ""
        }

    /**
     * planUIName wins when set; otherwise both branches give the same fixed text. recurlySKU is
     * read only when planUIName is empty, and it throws if showCheckout has not set it.
     */
    private val planName: String
        get() {
            return when {
                planUIName.isNotEmpty() -> planUIName
                recurlySKU == "turbom_3bgating_957_freetrial" || recurlySKU == "AND_PP_3BGATING_7_DAY_FREE_TRIAL" || recurlySKU == "ppand_3bgating_freetrial" -> "Mobile Premium Plan"
                else -> "Mobile Premium Plan"
            }
        }

    /**
     * Built anew on each read, so it captures the fields' text at click time; reading
     * slapiPlanCode throws if showCheckout has not run.
     */
    private val recurlyCheckoutFormData: RecurlyCheckoutFormData
        get() = RecurlyCheckoutFormData(
                formCardNumber = binding.cardNumberEditText.text.toString(),
                formCardExpiryDate = binding.cardExpiryEditText.text.toString(),
                formCardCVV = binding.cardCVVEditText.text.toString(),
                formFirstName = firstName,
                formLastName = lastName,
                formZip = zipcode,
                slapiPlanCode = slapiPlanCode,
                couponCode = couponCode)

    /**
     * Called once from init, so each field gets one watcher that reformats the card number and
     * expiry as the user types.
     */
    private fun setupTextWatchers() = binding.run {
        cardNumberEditText.addTextChangedListener(CreditCardNumberTextWatcher(cardNumberEditText))
        cardExpiryEditText.addTextChangedListener(CreditCardExpiryDateTextFormatter())
    }

    /**
     * Keeps the user and callbacks. The back row returns to the landing page, the CTA hands the
     * form (and saved billing info, if any) to onPurchase, and the coupon button asks for the
     * typed code to be validated for this plan's Recurly SKU.
     */
    fun setUp(
        user: User,
        onBack: () -> Unit,
        openWebUrl: (String, String) -> Unit,
        onPurchase: (RecurlyCheckoutFormData, UserBillingInfo?) -> Unit,
        onTrackEvent: (String, Map<String, String>) -> Unit,
        onCouponButtonClick: (String, String) -> Unit
    ) {
        currentUser = user
        this.openWebUrl = openWebUrl
        this.onTrackEvent = onTrackEvent
        this.onCouponButtonClick = onCouponButtonClick
        // These listeners capture the callbacks passed here; calling setUp again replaces them.
        binding.backGroup.setOnClickListener { onBack() }
        binding.applyCouponButton.setOnClickListener {
            onCouponButtonClick(binding.couponEditText.text.toString(), recurlySKU)
        }
        binding.onPurchaseCTAButton.setOnClickListener { onPurchase(recurlyCheckoutFormData, userBillingInfo) }
    }

    fun setConsent(consent: String, learnMoreLink: String) {
        // The link opens through the openWebUrl stored by setUp, and a null title becomes an empty
        // string.
        binding.subscriptionDisclaimerView.setLearnMoreDisclaimer(consent, "Learn more", learnMoreLink) { url, title ->
            openWebUrl(url, title.orEmpty())
        }
    }

    /**
     * Fills the plan name and price; with saved billing info the saved card and name/zip are shown
     * instead of the entry fields.
     */
    fun showCheckout(
        recurlySKU: String,
        slapiPlanCode: String,
        price: String,
        premiumModel: PremiumLandingPageModel?,
        billingInfo: UserBillingInfo?
    ) {
        this.recurlySKU = recurlySKU
        this.slapiPlanCode = slapiPlanCode
        // Kept so reset can restore it.
        originalPrice = price
        userBillingInfo = billingInfo
        binding.productShortNameTextView.text = planName
        binding.premiumPrice.text = price
        // Only a non-empty CTA text replaces the button's label; otherwise the label it already
        // has stays.
        premiumModel?.checkoutCTAText?.takeIf { it.isNotEmpty() }?.let { binding.onPurchaseCTAButton.text = it }
        if (billingInfo != null) {
            binding.existingInfoLayout.visibility = VISIBLE
            binding.cardNumber.text = billingInfo.cardNumberLast4Digits
            // Joins the parts with spaces and trims only the ends, so an empty first name with "B"
            // and "12345" shows "B 12345".
            binding.nameZipTextView.text = "${billingInfo.firstName} ${billingInfo.lastName} ${billingInfo.zip}".trim()
        } else {
            binding.existingInfoLayout.visibility = GONE
        }
    }

    /**
     * A valid coupon: its code goes with the form and the discounted price replaces the plan price.
     */
    fun showCouponResult(result: ValidateCouponResponseModel) {
        // Takes the code from the coupon field as it stands when the result arrives.
        couponCode = binding.couponEditText.text.toString()
        // Formats the discounted price to two decimals, e.g. 9.5 becomes "$9.50".
        binding.premiumPrice.text = String.format("$%.2f", result.updatedPlanPrice)
        binding.couponNotificationView.visibility = VISIBLE
        binding.couponNotificationView.showSuccess(result.couponDescription)
    }

    /**
     * Drops an applied coupon and shows the plan's own price again.
     */
    fun reset() {
        couponCode = ""
        binding.couponEditText.setText("")
        binding.couponNotificationView.visibility = GONE
        // The guard lets reset run before showCheckout without throwing; in that case the price
        // text is left unchanged.
        if (::originalPrice.isInitialized) binding.premiumPrice.text = originalPrice
    }

    /**
     * Clears coupon state through reset, then empties every entry field; the saved-info layout
     * keeps its state.
     */
    fun clearForm() {
        reset()
        binding.cardNumberEditText.setText("")
        binding.cardExpiryEditText.setText("")
        binding.cardCVVEditText.setText("")
        binding.firstNameEditText.setText("")
        binding.lastNameEditText.setText("")
        binding.zipCodeEditText.setText("")
    }

    fun setPurchaseEnabled(enabled: Boolean) {
        binding.onPurchaseCTAButton.isEnabled = enabled
    }
}
