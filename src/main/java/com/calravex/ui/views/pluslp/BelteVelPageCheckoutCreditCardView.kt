/*
 * A checkout panel that either shows a summary of a saved card or collects a new card, name, zip
 * and billing address, then hands the result to a callback. initialize must run before the buy
 * button or any disclaimer setter is used, because it fills the lateinit model and callbacks. bind
 * then picks saved-card or entry mode from whether billing info exists, and reset returns to that
 * mode. On a tap, saved-card mode reports null plus the consent state. Entry mode builds form data
 * from the fields, validates it, and either scrolls to the errors or reports the data.
 */
package com.calravex.ui.views.pluslp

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
import app.binding.BelteVelPageCheckoutCreditCardBinding
import com.calravex.R
import belteVel.PlusLPOptionUtils
import com.calravex.sdk.model.Address
import com.calravex.sdk.model.OrderConsentDisclaimerModel
import com.calravex.sdk.model.PlusLPDCOModel
import com.calravex.sdk.model.PlusLPOption
import com.calravex.sdk.model.BelteVelPageFeatureModel
import com.calravex.sdk.model.RecurlyCheckoutFormData
import com.calravex.sdk.model.User
import com.calravex.sdk.model.UserBillingInfo
import com.calravex.sdk.model.getCCImageIconPerType
import com.calravex.sdk.model.getDisclaimer
import com.calravex.sdk.model.isAmexCard
import com.calravex.util.CreditCardExpiryDateTextFormatter
import com.calravex.util.CreditCardNumberTextWatcher
import com.calravex.util.toHtml
import com.calravex.util.extensions.removeLinksUnderline
import com.calravex.util.extensions.toDollarDecimalFormat
import com.recurly.android.RecurlyValidator
import org.joda.time.LocalDate

class BelteVelPageCheckoutCreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Stays null until bind runs, so the name and zip getters fall back to empty strings before
     * then.
     */
    private var user: User? = null
    /**
     * Non-null means saved-card mode. reset reads this to decide which group of views to show
     * again.
     */
    private var billingInfo: UserBillingInfo? = null
    /**
     * These lateinit members are read by click handlers and disclaimer setters. Touching them
     * before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var model: BelteVelPageFeatureModel
    /**
     * The Boolean is isOrderConsentChecked at tap time. The form data is null when the saved card
     * is used.
     */
    lateinit var onMainCtaClick: (RecurlyCheckoutFormData?, Boolean) -> Unit
    lateinit var openWebURL: (url: String, titleKey: String) -> Unit
    lateinit var onTrackClick: (title: String) -> Unit
    lateinit var scrollToView: () -> Unit

    /**
     * Inflates into this layout on first access. The cardNumberTextWatcher initializer below reads
     * it, so inflation already happens during construction.
     */
    private val binding: BelteVelPageCheckoutCreditCardBinding by lazy {
        createBinding()
    }

    /**
     * A single instance is kept so bind can remove the same watcher before adding it again.
     */
    private var cardNumberTextWatcher: CreditCardNumberTextWatcher =
        CreditCardNumberTextWatcher(binding.cardNumberEditText)
    private val cardExpiryTextFormatter = CreditCardExpiryDateTextFormatter()

    /**
     * Reads the visible input field. When the field is hidden it falls back to the user's profile
     * name, or "" before bind.
     */
    private val firstName: String
        get() =
            if (binding.firstNameLayout.isVisible) binding.firstNameEditText.text.toString() else user?.firstName.orEmpty()

    private val lastName: String
        get() =
            if (binding.lastNameLayout.isVisible) binding.lastNameEditText.text.toString() else user?.lastName.orEmpty()


    /**
     * Order of precedence: the visible zip field, then the visible billing address module, then
     * the user's primary address zip, otherwise "".
     */
    private val zipcode: String
        get() =
            when {
                binding.zipLayout.isVisible -> binding.zipEditText.text.toString()
                binding.billingAddressCheckoutModule.isVisible -> binding.billingAddressCheckoutModule.getZipcode()
                else -> user?.primaryAddress?.zip.orEmpty()
            }

    /**
     * Builds a new snapshot from the current field values on each read. The plan code is always
     * left empty here.
     */
    private val recurlyCheckoutFormData: RecurlyCheckoutFormData
        get() = RecurlyCheckoutFormData(
            formCardNumber = binding.cardNumberEditText.text.toString(),
            formCardExpiryDate = binding.cardExpiryEditText.text.toString(),
            formCardCVV = binding.cardCVVEditText.text.toString(),
            formFirstName = firstName,
            formLastName = lastName,
            formZip = zipcode,
            formState = binding.billingAddressCheckoutModule.getState(),
            formCity = binding.billingAddressCheckoutModule.getCity(),
            formStreet = binding.billingAddressCheckoutModule.getStreet(),
            formUnit = binding.billingAddressCheckoutModule.getUnit(),
            slapiPlanCode = "",
        )

    /**
     * Runs before each validation so that messages from an earlier attempt don't remain on fields
     * that are now valid.
     */
    private fun clearErrors() {
        binding.cardNumberLayout.error = null
        binding.cardExpiryLayout.error = null
        binding.cvvLayout.error = null
        binding.firstNameLayout.error = null
        binding.lastNameLayout.error = null
        binding.zipLayout.error = null
        binding.billingAddressCheckoutModule.clearErrors()
    }

    /**
     * attachToRoot is true, so the inflated views become children of this ConstraintLayout.
     */
    private fun createBinding() =
        BelteVelPageCheckoutCreditCardBinding.inflate(LayoutInflater.from(context), this, true)

    @Suppress("LongParameterList")
    fun initialize(
        model: BelteVelPageFeatureModel,
        address: Address,
        onMainCtaClick: (RecurlyCheckoutFormData?, Boolean) -> Unit,
        openWebURL: (String, String) -> Unit,
        onTrackClick: (title: String) -> Unit,
        scrollToView: () -> Unit
    ) {
        this.model = model
        this.onMainCtaClick = onMainCtaClick
        this.openWebURL = openWebURL
        this.onTrackClick = onTrackClick
        this.scrollToView = scrollToView
        // Which path a tap takes depends on the current visibility of existingInfoGroup, which
        // bind, the edit icon and reset all change.
        binding.mainCta.setOnClickListener {
            onTrackClick("Buy Now")
            if (binding.existingInfoGroup.isVisible) {
                onMainCtaClick(null, isOrderConsentChecked)
            } else {
                // Validates a trimmed copy rather than the raw snapshot.
                validateForm(recurlyCheckoutFormData.trimFields())
            }
        }
    }

    fun bind(
        billingInfo: UserBillingInfo?,
        user: User
    ) {
        this.user = user
        this.billingInfo = billingInfo

        // Name and zip are pre-filled even in saved-card mode, so the edit icon reveals fields
        // that already hold the profile values.
        binding.firstNameEditText.setText(user.firstName)
        binding.lastNameEditText.setText(user.lastName)
        binding.zipEditText.setText(user.primaryAddress?.zip.orEmpty())
        // Hidden first and shown again only in entry mode. In saved-card mode the zip comes from
        // the profile through the zipcode getter.
        binding.zipLayout.isVisible = false

        billingInfo?.run {
            binding.existingInfoGroup.isVisible = true
            binding.creditCardFieldsGroup.isVisible = false
            // The summary line is built from the user's profile, not from the billing info.
            binding.nameZipTextView.text =
                ("${user.firstName} ${user.lastName}, ${user.primaryAddress?.zip.orEmpty()}")
            binding.cardImage.setImageDrawable(
                ContextCompat.getDrawable(context, getCCImageIconPerType(cardType))
            )
            binding.creditCardNumber.text = cardNumberLast4Digits
        } ?: run {
            binding.creditCardFieldsGroup.isVisible = true
            binding.existingInfoGroup.isVisible = false
            binding.zipLayout.isVisible = true
        }

        // Removing first keeps repeated bind calls from stacking the card-number watcher and the
        // expiry formatter on the fields.
        binding.cardNumberEditText.removeTextChangedListener(cardNumberTextWatcher)
        binding.cardNumberEditText.addTextChangedListener(cardNumberTextWatcher)
        binding.cardExpiryEditText.removeTextChangedListener(cardExpiryTextFormatter)
        binding.cardExpiryEditText.addTextChangedListener(cardExpiryTextFormatter)

        // Switches to entry mode with no way back except reset or another bind.
        binding.editNameZipImageView.setOnClickListener {
            binding.existingInfoGroup.isVisible = false
            binding.creditCardFieldsGroup.isVisible = true
            binding.zipLayout.isVisible = true
        }
    }

    /**
     * Clears only the card fields, errors and consent. Name and zip text stay as they were.
     */
    fun reset() {
        clearErrors()
        binding.cardNumberEditText.setText("")
        binding.cardExpiryEditText.setText("")
        binding.cardCVVEditText.setText("")
        binding.orderConsentDisclaimerView.uncheck()
        // Mirrors the mode choice in bind, undoing any switch made through the edit icon.
        if (billingInfo != null) {
            binding.existingInfoGroup.isVisible = true
            binding.creditCardFieldsGroup.isVisible = false
        } else {
            binding.existingInfoGroup.isVisible = false
            binding.creditCardFieldsGroup.isVisible = true
            binding.zipLayout.isVisible = true
        }
        binding.billingAddressCheckoutModule.exitEditMode()
    }

    @Suppress("ComplexCondition")
    private fun validateForm(recurlyCheckoutFormData: RecurlyCheckoutFormData) {
        clearErrors()
        var hasError = false
        with(recurlyCheckoutFormData) {
            if (!RecurlyValidator.validateCardNumber(formCardNumber)) {
                binding.cardNumberLayout.error =
                    if (formCardNumber.isBlank())
                        context.getString(R.string.checkout_error_blank_card_number)
                    else
                        context.getString(R.string.invalid_credit_card_number)
                hasError = true
            }

            // For example, "07/27" splits into ["07", "27"] and both parts go to the validator.
            // "0727" gives a single part and fails without the validator being called.
            val expirationDate = formCardExpiryDate.split("/")
            if (expirationDate.size < 2 ||
                !RecurlyValidator.validateExpirationDate(expirationDate[0], expirationDate[1])
            ) {
                binding.cardExpiryLayout.error =
                    if (formCardExpiryDate.isBlank())
                        context.getString(R.string.checkout_error_blank_exp_date)
                    else
                        context.getString(R.string.invalid_exp_date)
                hasError = true
            }

            if (formCardCVV.isBlank()) {
                binding.cvvLayout.error = context.getString(R.string.checkout_error_blank_cvv)
                hasError = true
            } else if (isAmexCard(formCardNumber)) {
                if (formCardCVV.length != 4) {
                    binding.cvvLayout.error =
                        context.getString(R.string.recurlycheckout_invalid_cvv)
                    hasError = true
                }
            } else {
                if (formCardCVV.length != 3) {
                    binding.cvvLayout.error = context.getString(R.string.invalid_cvv)
                    hasError = true
                }
            }

            // Letters from any script, plus spaces, commas, periods, apostrophes and hyphens.
            // "Anne-Marie O'Neil" passes; "R2" fails.
            if (formFirstName.isBlank() ||
                !formFirstName.matches(Regex("^[\\p{L} ,.'-]+$"))
            ) {
                binding.firstNameLayout.error =
                    if (formFirstName.isBlank())
                        context.getString(R.string.checkout_error_blank_first_name)
                    else
                        context.getString(R.string.invalid_first_name)
                hasError = true
            }

            if (formLastName.isBlank() ||
                !formLastName.matches(Regex("^[\\p{L} ,.'-]+$"))
            ) {
                binding.lastNameLayout.error =
                    if (formLastName.isBlank())
                        context.getString(R.string.checkout_error_blank_last_name)
                    else
                        context.getString(R.string.invalid_last_name)
                hasError = true
            }

            // "12345" passes. "1234" fails the length check. "12345-6789" fails because it does
            // not parse as an Int.
            if (formZip.isBlank() || formZip.length < 5 || formZip.toIntOrNull() == null) {
                binding.zipLayout.error =
                    if (formZip.isBlank())
                        context.getString(R.string.checkout_error_blank_zipcode)
                    else
                        context.getString(R.string.invalid_zip)
                hasError = true
            }

            // Errors found by the billing address module also block submission, even when every
            // field here is valid.
            if (binding.billingAddressCheckoutModule.hasErrors() || hasError) {
                scrollToView()
            } else {
                // this is the trimmed form data that was passed in.
                onMainCtaClick(this, isOrderConsentChecked)
            }
        }
    }

    // Shows the disclaimer followed by a clickable "Learn More" link
    private fun setDisclaimerText(
        disclaimerText: String,
        learnMoreLink: String,
        onLinkClick: (url: String, titleKey: String) -> Unit
    ) {
        val displayText = buildString {
            append(disclaimerText)
            append(" ")
            append(LEARN_MORE_LINK)
        }
        // The span's click sends the link URL, with the "Learn More" text as the title key, to
        // onLinkClick.
        val learnMoreSpan = createLinkSpan(learnMoreLink, LEARN_MORE_LINK, onLinkClick)
        // The link offset is looked up in the converted text rather than the raw string, because
        // HTML conversion can change lengths before the link. lastIndexOf takes the appended link.
        val spannable = SpannableStringBuilder(displayText.toHtml())
        val htmlText = spannable.toString()
        val learnMoreStart = htmlText.lastIndexOf(LEARN_MORE_LINK)
        spannable.setSpan(
            learnMoreSpan,
            learnMoreStart,
            learnMoreStart + LEARN_MORE_LINK.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.disclaimerTextView.text = spannable
        // Without LinkMovementMethod, taps on the ClickableSpan would not reach onClick.
        binding.disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * false while the consent view is hidden, so until setOrderConsentDisclaimer shows it, the
     * callbacks always receive false.
     */
    val isOrderConsentChecked: Boolean
        get() = binding.orderConsentDisclaimerView.isVisible &&
                binding.orderConsentDisclaimerView.isChecked()

    fun getCheckboxText(): String = binding.orderConsentDisclaimerView.getCheckboxText().toString()

    fun setOrderConsentDisclaimer(
        model: OrderConsentDisclaimerModel,
        price: Double?,
        startDate: LocalDate?,
        onCheckboxCheckedChange: (Boolean) -> Unit
    ) {
        // Writes the page model's sales-tax flag into the caller's model object. this.model must
        // already be set by initialize.
        model.shouldShowSalesTax = this.model.shouldShowSalesTax
        binding.orderConsentDisclaimerView.bindModel(
            model = model,
            orderPrice = price,
            nextRenewalLocalDate = startDate,
            onCheckboxCheckedChange = { isChecked ->
                onCheckboxCheckedChange(isChecked)
                binding.mainCta.isEnabled = isChecked
            }
        )
        // Starts enabled only when no consent checkbox is required, that is when the flag is false
        // or null.
        binding.mainCta.isEnabled = model.showOrderConsentCheckbox != true
        binding.orderConsentDisclaimerView.isVisible = true
        // The consent view replaces the plain disclaimer text.
        binding.disclaimerTextView.isVisible = false
    }

    private fun createLinkSpan(
        url: String,
        titleKey: String,
        onLinkClick: (url: String, titleKey: String) -> Unit
    ): ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            onLinkClick(url, titleKey)
        }

        // Link color, underline and fake bold are set on top of the default link styling.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context, R.color.text_link_default)
            ds.isUnderlineText = true
            ds.isFakeBoldText = true
        }
    }

    fun setDisclaimerForOption(selectedOption: PlusLPOption, price: Double) {
        // Any option other than the three named ones, including unexpected values, falls back to
        // the full three-bureau package.
        val option = when (selectedOption) {
            PlusLPOption.ONEBUREAU_FREE_TRIAL -> model.oneBureauFreeTrialPackage
            PlusLPOption.ONEBUREAU_FULL -> model.oneBureauPackage
            PlusLPOption.THREEBUREAU_FREE_TRIAL -> model.threeBureauFreeTrialPackage
            else -> model.threeBureauPackage
        }
        // Every "#price" placeholder is replaced by the price passed in, not by the package's own
        // price.
        val disclaimerText = option.disclaimer.replace("#price", price.toDollarDecimalFormat())
        setDisclaimerText(disclaimerText, option.learnMoreLink, openWebURL)
    }

    /**
     * Sets the disclaimer with its link, then the CTA text and color, and the no-obligation line
     * from a string resource.
     */
    fun setDirectToCheckoutInfo(model: PlusLPDCOModel) {
        val disclaimerText = model.disclaimer.replace("#price", model.price.toDollarDecimalFormat())
        setDisclaimerText(disclaimerText, model.learnMoreLink, openWebURL)
        binding.mainCta.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.button_primary_text
            )
        )
        binding.mainCta.text = model.checkoutCta
        binding.noObligationsText.text = context.getString(R.string.no_obligation_cancel_anytime)
    }

    fun updateForOption(selectedOption: PlusLPOption, isCombinedFlow: Boolean = false) {
        val dynamicPackage = when (selectedOption) {
            PlusLPOption.ONEBUREAU_FREE_TRIAL -> model.oneBureauFreeTrialPackage
            PlusLPOption.ONEBUREAU_FULL -> model.oneBureauPackage
            PlusLPOption.THREEBUREAU_FREE_TRIAL -> model.threeBureauFreeTrialPackage
            else -> model.threeBureauPackage
        }
        // The result is set as plain text with no "Learn More" span, replacing any disclaimer that
        // setDisclaimerText built earlier.
        val rawDisclaimer = dynamicPackage.getDisclaimer(model.shouldShowSalesTax)
        // Here the price comes from the package itself.
        binding.disclaimerTextView.text =
            rawDisclaimer.replace("#price", dynamicPackage.price.toDollarDecimalFormat())

        binding.mainCta.text = dynamicPackage.checkoutCta

        // Full plans get their own text. A null value leaves the view's text null.
        val noObligationsTextValue =
            if (PlusLPOptionUtils.isFullPlan(selectedOption))
                model.checkout.noObligationsFullPlanText
            else
                model.checkout.noObligationsText
        binding.noObligationsText.text =
            noObligationsTextValue?.toHtml()
        // Runs after the text is set so that it acts on the links in the new text.
        binding.noObligationsText.removeLinksUnderline()
        binding.noObligationsText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Used both as the appended link text and as the search key for placing the span, so the
         * two always match.
         */
        private const val LEARN_MORE_LINK = "Learn More"
    }
}
