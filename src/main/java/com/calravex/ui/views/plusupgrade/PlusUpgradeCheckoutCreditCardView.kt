/*
 * Renders a checkout step for a chosen upgrade plan as a custom ConstraintLayout. It either shows
 * saved billing details or collects card, name and zip fields, then validates those fields before
 * handing them to a caller-supplied callback. setUpCheckout must run before any other use, because
 * it fills the lateinit plan, model, user and callback properties, formats the next upgrade date,
 * and then binds the user and plan sections. The main button logs the chosen option and then
 * passes null to onMainCtaClick while the saved-card summary is visible. Otherwise it passes the
 * typed form data, but only after validation passes.
 */
package com.calravex.ui.views.plusupgrade

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.PlusUpgradeCheckoutCreditCardBinding
import com.calravex.R
import com.calravex.sdk.model.PlusUpgradeFlowModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.UpgradePlanOption
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.getCCImageIconPerType
import com.calravex.sdk.model.isAmexCard
import com.calravex.util.CreditCardExpiryDateTextFormatter
import com.calravex.util.CreditCardNumberTextWatcher
import com.calravex.util.DateFormat
import com.calravex.util.toHtml
import com.calravex.util.toString
import com.calravex.util.extensions.toDollarDecimalFormat
import com.recurly.android.RecurlyValidator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.LocalDate

class PlusUpgradeCheckoutCreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: PlusUpgradeCheckoutCreditCardBinding by lazy {
        PlusUpgradeCheckoutCreditCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The watcher and the formatter are single instances per view, so the remove-then-add pair in
     * bindUserDetails can find and replace the same object.
     */
    private val cardNumberTextWatcher = CreditCardNumberTextWatcher(binding.cardNumberEditText)
    private val cardExpiryTextFormatter = CreditCardExpiryDateTextFormatter()

    var userBillingInfo: UserBillingInfo? = null
    /**
     * Reading any of these lateinit properties before setUpCheckout throws
     * UninitializedPropertyAccessException. For example, getFirstName reads user when the name
     * field is hidden.
     */
    lateinit var user: User
    lateinit var selectedOption: UpgradePlanOption
    lateinit var model: PlusUpgradeFlowModel
    lateinit var nextUpgradeDateString: String
    lateinit var onMainCtaClick: (RecurlyCheckoutFormData?) -> Unit
    lateinit var openWebURL: (String, String) -> Unit
    lateinit var onTrackClick: (eventName: String, paymentEvent: Boolean) -> Unit

    /**
     * When the field is visible, the typed text is used even if it is empty. The profile value is
     * used only while the layout is hidden, and a null profile value becomes an empty string.
     */
    private fun getFirstName(): String {
        return if (binding.firstNameLayout.isVisible) {
            binding.firstNameEditText.text.toString()
        } else {
            user.firstName ?: ""
        }
    }

    private fun getLastName(): String {
        return if (binding.lastNameLayout.isVisible) {
            binding.lastNameEditText.text.toString()
        } else {
            user.lastName ?: ""
        }
    }

    private fun getZipcode(): String {
        return if (binding.zipLayout.isVisible) {
            binding.zipEditText.text.toString()
        } else {
            user.primaryAddress?.zip ?: ""
        }
    }

    /**
     * Arguments go in the order card number, expiry, CVV, first name, last name, zip, followed by
     * a fixed empty string. Each name and zip comes from the visible field or the profile
     * fallback.
     */
    private fun getRecurlyCheckoutFormData() = RecurlyCheckoutFormData(
        binding.cardNumberEditText.text.toString(),
        binding.cardExpiryEditText.text.toString(),
        binding.cardCvvEditText.text.toString(),
        getFirstName(), getLastName(), getZipcode(), ""
    )

    /**
     * validateAndSubmit calls this first, so an error from an earlier attempt disappears once the
     * user corrects that field.
     */
    private fun clearErrors() {
        binding.cardNumberLayout.error = null
        binding.cardExpiryLayout.error = null
        binding.cvvLayout.error = null
        binding.firstNameLayout.error = null
        binding.lastNameLayout.error = null
        binding.zipLayout.error = null
    }

    /**
     * The span draws the link colour with underline and fake bold. A tap forwards both the link
     * and the label to the given action, which bindPlanDetails supplies as openWebURL.
     */
    private fun createLearnMoreSpan(link: String, learnMoreLabel: String, action: (link: String, name: String) -> Unit): ClickableSpan =
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(
                    context,
                    R.color.text_link_default
                )
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }

            override fun onClick(widget: View) {
                action(link, learnMoreLabel)
            }
        }

    private fun bindPlanDetails() {
        // The one-time report disclaimer gets today's date in MM_DD_YYYY and has no Learn More
        // link. The other options replace #price and #date, using the next upgrade date string,
        // and then add the link through setDisclaimer.
        if (selectedOption == UpgradePlanOption.ONE_TIME_REPORT) {
            binding.disclaimerText.text = model.oneTimeReportCheckoutDisclaimer
                .replace("#date", LocalDate.now().toString(DateFormat.MM_DD_YYYY))
                .toHtml()
        } else {
            setDisclaimer(
                model.disclaimer
                    .replace("#price", model.price.toDollarDecimalFormat())
                    .replace("#date", nextUpgradeDateString),
                model.learnMoreLink,
                openWebURL
            )
        }

        // UPGRADE_NOW totals upgradeNowPrice, while UPGRADE_LATER totals 0.0. Both show the
        // monthly price as the follow-up line. Any other option totals oneTimeReportPrice and
        // hides bottomText.
        when (selectedOption) {
            UpgradePlanOption.UPGRADE_NOW -> {
                binding.totalPriceText.text = model.upgradeNowPrice.toDollarDecimalFormat()
                binding.mainCta.text = model.upgradeNowCheckoutCta
                binding.bottomText.text = context.getString(R.string.then_price_month, model.price.toDollarDecimalFormat())
            }
            UpgradePlanOption.UPGRADE_LATER -> {
                binding.totalPriceText.text = 0.0.toDollarDecimalFormat()
                binding.mainCta.text = model.upgradeLaterCheckoutCta
                binding.bottomText.text = context.getString(R.string.then_price_month, model.price.toDollarDecimalFormat())
            }
            else -> {
                binding.totalPriceText.text = model.oneTimeReportPrice.toDollarDecimalFormat()
                binding.mainCta.text = model.oneTimeReportCheckoutCta
                binding.bottomText.isVisible = false
            }

        }

        // Main CTA click
        binding.mainCta.setOnClickListener {
            // Tracking runs before validation, so a click is logged even when the form then fails
            // its checks.
            trackSelectedOption()
            // Visibility is checked at click time, so tapping the edit icon first sends the click
            // through validation instead of passing null.
            if (binding.existingInfoGroup.isVisible) {
                onMainCtaClick(null)
            } else {
                validateAndSubmit(getRecurlyCheckoutFormData().trimFields())
            }
        }
    }

    private fun bindUserDetails() {
        binding.firstNameEditText.setText(user.firstName)
        binding.lastNameEditText.setText(user.lastName)
        binding.zipEditText.setText(user.primaryAddress?.zip ?: "")

        // With saved billing info, the summary shows the profile name and zip, a card icon chosen
        // by card type and the last four digits. Without it, only the card entry group is made
        // visible.
        userBillingInfo?.let {
            binding.existingInfoGroup.isVisible = true
            binding.nameZipText.text =
                "${user.firstName} ${user.lastName}, ${user.primaryAddress?.zip}"
            binding.cardImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    getCCImageIconPerType(it.cardType)
                )
            )
            binding.creditCardNumber.text = it.cardNumberLast4Digits
        } ?: run {
            binding.creditCardFieldsGroup.isVisible = true
        }

        // Removed before adding so repeated setup calls leave only one card-number watcher and
        // one expiry formatter on the fields.
        binding.cardNumberEditText.removeTextChangedListener(cardNumberTextWatcher)
        binding.cardNumberEditText.addTextChangedListener(cardNumberTextWatcher)
        binding.cardExpiryEditText.removeTextChangedListener(cardExpiryTextFormatter)
        binding.cardExpiryEditText.addTextChangedListener(cardExpiryTextFormatter)

        // Swapping the saved summary for the entry fields also changes what the main button
        // submits, because its listener tests existingInfoGroup visibility.
        binding.editNameZipImage.setOnClickListener {
            binding.existingInfoGroup.isVisible = false
            binding.creditCardFieldsGroup.isVisible = true
        }
    }

    /**
     * The label is added after the disclaimer, and the whole string is converted from HTML. The
     * first "Learn More" in the rendered text then becomes clickable. LinkMovementMethod is what
     * lets a ClickableSpan inside a TextView receive taps.
     */
    private fun setDisclaimer(disclaimer: String, learnMoreLink: String, onLinkClicked: (link: String, name: String) -> Unit) {
        // Disclaimer text
        val learnMoreLabel = "Learn More"
        val dLearnMore = "$disclaimer $learnMoreLabel"
        val learnMoreSpan = createLearnMoreSpan(learnMoreLink, learnMoreLabel, onLinkClicked)
        val builder = SpannableStringBuilder(dLearnMore.toHtml()).apply {
            // The search runs on the rendered text because the HTML markup is gone after toHtml.
            // Offsets taken from the raw string would be shifted by any tags before the label.
            val index = this.toString().indexOf(learnMoreLabel)
            setSpan(
                learnMoreSpan,
                index,
                index + learnMoreLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.disclaimerText.apply {
            text = builder
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * paymentEvent is true only in the fallback branch. The two upgrade options report false.
     */
    private fun trackSelectedOption() {
        when (selectedOption) {
            UpgradePlanOption.UPGRADE_NOW -> {
                onTrackClick("Upgrade 3B Now", false)
            }
            UpgradePlanOption.UPGRADE_LATER -> {
                onTrackClick("Upgrade 3B Later", false)
            }
            else -> {
                onTrackClick("Buy Now", true)
            }
        }
    }

    /**
     * Every field is checked without stopping at the first failure, so all errors appear together.
     * The callback runs only when none of the checks failed.
     */
    private fun validateAndSubmit(checkoutFormData: RecurlyCheckoutFormData) {
        clearErrors()
        // Validate
        var validated = true
        val isCardNumberValid: Boolean = RecurlyValidator.validateCardNumber(checkoutFormData.formCardNumber)
        if (!isCardNumberValid) {
            binding.cardNumberLayout.error = if (checkoutFormData.formCardNumber.isBlank()) {
                context.getString(R.string.checkout_error_blank_card_number)
            } else {
                context.getString(R.string.invalid_credit_card_number)
            }
            validated = false
        }

        // For example, "08/27" splits into "08" and "27", which are passed as month and year. A
        // value with no slash, including a blank one, splits into a single part and fails before
        // the validator is called, which avoids an index error.
        val dateParts: List<String> = checkoutFormData.formCardExpiryDate.split("/")
        if (dateParts.size < 2 || !RecurlyValidator.validateExpirationDate(
                dateParts[0],
                dateParts[1]
            )
        ) {
            binding.cardExpiryLayout.error = if (checkoutFormData.formCardExpiryDate.isBlank()) {
                context.getString(R.string.checkout_error_blank_exp_date)
            } else {
                context.getString(R.string.invalid_exp_date)
            }
            validated = false
        }

        // Verify CVV code
        if (checkoutFormData.formCardCVV.isBlank()) {
            binding.cvvLayout.error = context.getString(R.string.checkout_error_blank_cvv)
            validated = false
        } else if (isAmexCard(checkoutFormData.formCardNumber)) { // If Amex, should be 4 digit
            if (checkoutFormData.formCardCVV.length != 4) {
                binding.cvvLayout.error =
                    context.getString(R.string.recurlycheckout_invalid_cvv)
                validated = false
            }
        } else if (checkoutFormData.formCardCVV.length != 3) {
            binding.cvvLayout.error = context.getString(R.string.invalid_cvv)
            validated = false
        }

        // The pattern accepts Unicode letters, spaces, commas, periods, apostrophes and hyphens.
        // For example, "O'Neil" passes, while "J0hn" gets the invalid-name message instead of the
        // blank one.
        if (!(checkoutFormData.formFirstName.isNotBlank() && Regex("^[\\p{L} ,.'-]+$").matches(
                checkoutFormData.formFirstName
            ))
        ) {
            binding.firstNameLayout.error =
                if (checkoutFormData.formFirstName.isBlank()) context.getString(R.string.checkout_error_blank_first_name) else context.getString(
                    R.string.invalid_first_name
                )
            validated = false
        }

        // This uses the same pattern and the same blank-versus-invalid message choice as the first
        // name, with last-name strings.
        if (!(checkoutFormData.formLastName.isNotBlank() && Regex("^[\\p{L} ,.'-]+$").matches(
                checkoutFormData.formLastName
            ))
        ) {
            binding.lastNameLayout.error =
                if (checkoutFormData.formLastName.isBlank()) context.getString(R.string.checkout_error_blank_last_name) else context.getString(
                    R.string.invalid_last_name
                )
            validated = false
        }

        // The zip must have at least 5 characters and parse as an Int. "12345" passes, "1234" is
        // too short, "12345-6789" fails parsing, and "9999999999" overflows Int and so also fails.
        if (!(checkoutFormData.formZip.isNotBlank() && checkoutFormData.formZip.length >= 5 && checkoutFormData.formZip.toIntOrNull() != null)) {
            binding.zipLayout.error =
                if (checkoutFormData.formZip.isBlank()) context.getString(R.string.checkout_error_blank_zipcode) else context.getString(
                    R.string.invalid_zip
                )
            validated = false
        }

        // When this is true, the data passed on is the trimmed form data that was validated.
        if (validated) {
            onMainCtaClick(checkoutFormData)
        }
    }

    fun setUpCheckout(
        selectedOption: UpgradePlanOption,
        model: PlusUpgradeFlowModel,
        nextUpgradeDate: Date,
        userBillingInfo: UserBillingInfo?,
        user: User,
        onMainCtaClick: (RecurlyCheckoutFormData?) -> Unit,
        openWebURL: (link: String, linkName: String) -> Unit,
        onTrackClick: (eventName: String, paymentEvent: Boolean) -> Unit
    ) {
        // Every property is stored before the bind calls because both bind methods read these
        // lateinit fields.
        this.selectedOption = selectedOption
        this.model = model
        this.userBillingInfo = userBillingInfo
        this.user = user
        this.onMainCtaClick = onMainCtaClick
        this.openWebURL = openWebURL
        this.onTrackClick = onTrackClick
        // The date is formatted with a two-digit year and the US locale. That string replaces
        // #date in the recurring-plan disclaimer.
        nextUpgradeDateString = SimpleDateFormat("MM/dd/yy", Locale.US).format(nextUpgradeDate)
        bindUserDetails()
        bindPlanDetails()
    }

}
