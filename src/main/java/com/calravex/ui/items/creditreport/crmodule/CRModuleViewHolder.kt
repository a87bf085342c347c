/*
 * Renders a credit report module item in a list row, picking either a free-trial conversion layout
 * or the regular report layout, then adding a payment-pending banner and error text on top. onBind
 * sets header text, visibility and the enabled state of the buttons from the item's nested models.
 * showErrorMessage and showMessageWithContactPhoneNumber rewrite the failure text and may change
 * the main button. Steps that run later in onBind override earlier ones: the subscription error
 * runs first, and the payment-pending block runs last so it can disable both download buttons.
 * Constructor callbacks are called from click listeners and from the phone-number span.
 */
package com.calravex.ui.items.creditreport.crmodule

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.binding.CreditReportGatingBinding
import adapter.BaseItemViewHolder
import callbacks.TriFunction
import com.calravex.R
import com.calravex.ui.credit.premium.creditreport.CreditReportWarningType
import com.calravex.util.getNextMonthlyCreditReportDays

/**
 * Every callback is nullable and is called with a safe call, so a callback that is not supplied
 * turns its click into a no-op.
 */
class CRModuleViewHolder(
    parent: ViewGroup,
    private val onClick: (() -> Unit)? = null,
    private val on1BClick: (() -> Unit)? = null,
    private val onCallClick: ((input: String) -> Unit)? = null,
    private val onConvertFreeTrialClick: (() -> Unit)? = null,
    private val onPaymentPendingBannerClick: (() -> Unit)? = null,
    private val onPaymentPendingBannerClose: (() -> Unit)? = null,
    private val onTrackEvent: TriFunction<String, String, Map<String, Any>?, Unit>?
) :
    BaseItemViewHolder<CRModuleItem>(parent, R.layout.item_creditreport_module) {

    /**
     * The binding is created on first access and then reused across binds, because a view holder
     * keeps one itemView.
     */
    private val binding by lazy { CreditReportGatingBinding.bind(itemView) }
    override fun onBind(data: CRModuleItem, layoutPosition: Int) {
        val creditBureauSource = data.formattedSource
        // Only an exact match on "1 Bureau" picks the single-bureau title; any other value picks
        // the three-bureau title.
        binding.headerBureauNameText.text =
            if (creditBureauSource == "1 Bureau") {
                context.getString(R.string.transunion_report)
            } else {
                context
                    .getString(
                        R.string.transunion_equifax_experian_report
                    )
            }
        binding.viewLatestCreditReportButton.setOnClickListener { onClick?.invoke() }
        // This runs before the layout branch, so the retry state it sets can later be overwritten
        // by the isEnabled assignments below or by the payment-pending block.
        if (data.subscription3BFailed) {
            showErrorMessage(CreditReportWarningType.SUBSCRIPTION_ERROR, 0)
        }
        binding.premiumPillText.isVisible = !data.isFreeUser

        val convert3BModel = data.convert3BModel
        if (convert3BModel != null) {
            context.getString(R.string.transunion_equifax_experian_report_oneline)

            binding.viewLatestCreditReportButton.isVisible = false
            binding.headerBureauNextReportText.isVisible = false

            // Show gating3BLayout with free trial specific content
            binding.convertFreeTrialButton.isVisible = true
            // The label is replaced only when the text is non-null and non-empty; otherwise the
            // button keeps whatever text it already has.
            convert3BModel.convertCTAText?.takeIf { it.isNotEmpty() }
                ?.let { binding.convertFreeTrialButton.text = convert3BModel.convertCTAText }
            binding.convertFreeTrialButton.setOnClickListener {
                onConvertFreeTrialClick?.invoke()
            }

            binding.gating3BLayout.isVisible = true
            binding.freeTrialRemainingDaysText.text =
                context.getString(
                    R.string.creditreport_convertfreetrial_days,
                    convert3BModel.daysRemaining
                )
        } else {
            binding.viewLatestCreditReportButton.isVisible = true
            binding.headerBureauNextReportText.isVisible = true

            binding.convertFreeTrialButton.isVisible = false
            binding.gating3BLayout.isVisible = false
            binding.threeBureauReportModule.isVisible = data.canShow3BReportModule

            data.genericCreditReportsModel?.apply {
                // The 1B section is set up only when the plan supports it.
                if (this.planSupports1BReport) {
                    binding.monthly1BReportLayout.isVisible = true
                    binding.header1BureauNextReportText.text =
                        context.getString(
                            R.string.next_report_availability,
                            this.next1BCreditReportDownloadDateInDays.toString()
                        )
                    // The button is enabled only when the user is eligible and the wait is zero
                    // days. For example, an eligible user with 3 days left gets a disabled button.
                    binding.view1BLatestCreditReportButton.isEnabled =
                        this.eligibleFor1BCreditReport && this.next1BCreditReportDownloadDateInDays == 0
                    binding.view1BLatestCreditReportButton.setOnClickListener { on1BClick?.invoke() }
                }

                // A quarterly plan overrides both the pill text and the header title chosen at the
                // top of onBind, whatever the source value was.
                if (this.isQuaterly) {
                    binding.premiumPillText.text = "QUARTERLY"
                    binding.headerBureauNameText.text =
                        context.getString(R.string.transunion_equifax_experian_report)
                }

                binding.headerBureauNextReportText.text =
                    context.getString(
                        R.string.next_report_availability,
                        this.next3BCreditReportDownloadDateInDays.toString()
                    )
                binding.viewLatestCreditReportButton.isEnabled =
                    this.eligibleFor3BCreditReport && this.next3BCreditReportDownloadDateInDays == 0
            } ?: kotlin.run {
                binding.headerBureauNextReportText.text =
                    context.getString(
                        R.string.next_report_availability,
                        getNextMonthlyCreditReportDays().toString()
                    )
                binding.viewLatestCreditReportButton.isEnabled = data.canDownloadCreditReport
            }
        }
        // A non-null pending count disables both download buttons regardless of the eligibility
        // logic above, then shows the banner with the day count formatted into its body.
        data.paymentPendingDays?.also { paymentPendingDays ->
            binding.view1BLatestCreditReportButton.isEnabled = false
            binding.viewLatestCreditReportButton.isEnabled = false
            binding.paymentPendingView.showErrorWithLink(
                context.getString(
                    R.string.paymentpending_banner_body,
                    paymentPendingDays.toInt()
                ),
                context.getString(R.string.paymentpending_banner_title),
                true,
                R.drawable.ic_icon_error,
                context.getString(R.string.paymentpending_banner_link),
                { onPaymentPendingBannerClick?.invoke() },
                { onPaymentPendingBannerClose?.invoke() }
            )
            binding.paymentPendingView.isVisible = true
        } ?: run {
            // Hiding the banner here keeps a reused row from still showing a banner left over from
            // an earlier bind.
            binding.paymentPendingView.isVisible = false
        }
    }

    fun showErrorMessage(errorType: CreditReportWarningType?, code: Int) {
        // The parameter is shadowed so the type can be remapped by code. For example,
        // CSID_UNABLE_TO_PULL_3B_REPORT with code 301 shows the records-not-matching message,
        // while code 300 keeps the no-credit message.
        var errorType = errorType
        if (errorType == CreditReportWarningType.CSID_UNABLE_TO_PULL_3B_REPORT && code > 300) {
            errorType = CreditReportWarningType.CSID_PREMIUM_ENROLLMENT_ERROR
        }
        when (errorType) {
            CreditReportWarningType.CSID_UNABLE_TO_PULL_3B_REPORT -> {
                val errorMessageResource = R.string.credit_3b_unavailable_no_credit
                showMessageWithContactPhoneNumber(errorMessageResource)
            }

            CreditReportWarningType.CSID_INITIAL_ENROLLMENT_ERROR, CreditReportWarningType.CSID_PREMIUM_ENROLLMENT_ERROR -> {
                val errorMessageResource = R.string.credit_3b_unavailable_records_not_matching
                showMessageWithContactPhoneNumber(errorMessageResource)
            }

            // A subscription failure turns the main button into an enabled retry button instead of
            // disabling it.
            CreditReportWarningType.SUBSCRIPTION_ERROR -> {
                binding.creditReport3BDownloadFailedText.text =
                    context.getString(R.string.credit_3b_enrollment_error)
                binding.creditReport3BDownloadFailedText.isVisible = true
                binding.viewLatestCreditReportButton.text =
                    context.getString(R.string.button_title_retry)
                binding.viewLatestCreditReportButton.isEnabled = true
            }

            else -> {
                // A null type or any other type also lands here, which hides the failure text and
                // re-enables the main button.
                binding.creditReport3BDownloadFailedText.isVisible = false
                binding.viewLatestCreditReportButton.isEnabled = true
            }
        }
    }

    /**
     * Formats the chosen message with the support number and marks the number as a tappable link,
     * then disables the main download button.
     */
    fun showMessageWithContactPhoneNumber(errorMessageResource: Int) {
        val phoneNumber = context.getString(R.string.customersupport_phonenumber)
        val clickableSpan = getClickableSpan(phoneNumber)
        val message = context.getString(errorMessageResource, phoneNumber)
        val spannableString = SpannableStringBuilder(message)
        // The span covers the first occurrence of the number in the formatted message, running
        // from that index to index plus the number's length.
        val startIndex = spannableString.toString().indexOf(phoneNumber)
        val endIndex = startIndex + phoneNumber.length
        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.creditReport3BDownloadFailedText.text = spannableString
        // Without a LinkMovementMethod, the TextView does not pass taps to the ClickableSpan, so
        // the number would not respond.
        binding.creditReport3BDownloadFailedText.movementMethod = LinkMovementMethod.getInstance()
        binding.creditReport3BDownloadFailedText.isVisible = true
        binding.viewLatestCreditReportButton.isEnabled = false
    }

    private fun getClickableSpan(phoneNumberText: String): ClickableSpan {
        // Taps pass the number text to onCallClick. The draw state recolours the span with the
        // link colour, underlined and in faux bold.
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                onCallClick?.invoke(phoneNumberText)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.text_link_default)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
            }
        }
    }

    /**
     * This is true exactly when the bound item has a non-null paymentPendingDays, which is the
     * same condition onBind uses to show the banner.
     */
    val isShowingPaymentPending: Boolean
        get() = data.paymentPendingDays != null
}
