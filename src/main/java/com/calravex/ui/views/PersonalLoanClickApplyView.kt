/*
 * Fills a personal loan card from a PersonalLoan and forwards its taps to a
 * DefaultPLAdapterCallback. bind stores the loan, source and callback, wires every click target,
 * and picks between an APR table and a bullet list. The tooltip, approval-odds, rating and
 * advertiser-disclosure handlers all go through that same callback, so bind has to run before any
 * of them fire. The layout is inflated lazily, on first use of binding.
 */
package com.calravex.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.PersonalLoanCardBinding
import com.calravex.R
import com.calravex.sdk.model.PersonalLoan
import com.calravex.util.DefaultPLAdapterCallback
import com.calravex.util.DialogUtils
import com.calravex.util.getBulletTextView
import com.calravex.util.loadImage
import com.calravex.util.to2Decimals
import com.calravex.util.toDollarFormat
import com.calravex.util.toHtml
import com.calravex.util.extensions.getDisplayedLoanTerm
import com.calravex.util.extensions.getDisplayedTotalCost
import java.math.BigDecimal

/**
 * A card view for a personal loan that prompts a user to check if the loan
 * is prequalified or to apply for the loan.
 */
class PersonalLoanClickApplyView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener,
    RatingsView.PersonalLoanListener {
    private var loan: PersonalLoan? = null
    /**
     * Set only by bind; any handler that reaches it earlier throws, because the property is
     * lateinit.
     */
    private lateinit var callback: DefaultPLAdapterCallback
    private var source: String? = null
    /**
     * Passed as-is to onClickApply on each apply-now tap.
     */
    private var position = 1
    private var pageName: String? = null
    private var sectionName: String? = null

    /**
     * Inflated and attached on first access, so the card has no child views until bind or another
     * member touches binding.
     */
    private val binding: PersonalLoanCardBinding by lazy {
        PersonalLoanCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Null hides the total-cost row and blanks its text; any non-null string, even an empty one,
     * shows the row.
     */
    private fun setSubtitle(text: String?) {
        with(binding) {
            text?.let { subtitle ->
                totalCostRow.visibility = View.VISIBLE
                totalCostTextView.text = subtitle
            } ?: run {
                totalCostRow.visibility = View.GONE
                totalCostTextView.text = ""
            }
        }
    }

    /**
     * Sets the content descriptions of the accessibility elements.
     */
    private fun setContentDescriptions(view: View, context: Context, loan: PersonalLoan) {
        // Every description is formatted with the loan name after toHtml, and the rating
        // description also gets reviewRating as text.
        val name = loan.name.toHtml()

        binding.loanImage.contentDescription = context.getString(R.string.desc_image, name)
        binding.reviewsTooltipView.contentDescription = context.getString(R.string.desc_reviews_tooltip, name)
        binding.ratingView.contentDescription = context.getString(R.string.desc_rating, name, loan.reviewRating.toString())
        binding.applyNowButton.contentDescription = context.getString(R.string.desc_applynow, name)
        binding.getPrequalifiedButton.contentDescription = context.getString(R.string.desc_seeifprequal, name)
    }

    override fun onPersonalLoanSelected(personalLoan: PersonalLoan) {
        callback.onRatingViewTapped(personalLoan, source)
    }

    /**
     * Each section below sets visibility explicitly in both of its cases, so rebinding a reused
     * card to another loan leaves nothing visible from the previous loan.
     */
    fun bind(personalLoan: PersonalLoan, source: String?, callback: DefaultPLAdapterCallback) {
        loan = personalLoan
        this.source = source
        this.callback = callback
        binding.loanImage.loadImage(personalLoan.imageLink)
        // The tooltip tap always reports id 1. Tapping the review count selects the loan, the same
        // as tapping the whole card.
        binding.reviewsTooltipView.setClickCallback { callback.onTooltipTapped(1) }
        binding.reviewsTooltipView.setClickCallbackReviewNumbers { callback.onLoanSelection(personalLoan, source) }
        binding.reviewsTooltipView.setRatingAndCount(personalLoan.reviewRating, personalLoan.totalComments)
        // Both this tap lambda and onPersonalLoanSelected lead to onRatingViewTapped with the
        // stored source.
        binding.ratingView.bindPersonalLoan(personalLoan, personalLoan.reviewRating, personalLoan.totalComments) {
            callback.onRatingViewTapped(personalLoan, source)
        }

        setOnClickListener { callback.onLoanSelection(personalLoan, source) }
        binding.applyNowButton.setOnClickListener {
            callback.onClickApply(personalLoan, source, position, pageName, sectionName)
        }
        binding.getPrequalifiedButton.setOnClickListener { callback.onClickJaldelin(personalLoan, source) }
        val helpText = personalLoan.helpText
        // Null or empty help text hides the view rather than leaving text from an earlier bind on
        // screen.
        if (!helpText.isNullOrEmpty()) {
            binding.loanHelpTextView.visibility = View.VISIBLE
            binding.loanHelpTextView.text = helpText.toHtml()
        } else {
            binding.loanHelpTextView.visibility = View.GONE
        }

        val disclaimer = personalLoan.disclaimer
        if (!disclaimer.isNullOrEmpty()) {
            binding.loanDisclaimer.visibility = View.VISIBLE
            // The label shows only the loan name plus a fixed string; the disclaimer body itself
            // appears in the alert opened on tap.
            binding.loanDisclaimer.text = "${personalLoan.name} ${context.getString(R.string.loan_disclaimer)}"
            binding.loanDisclaimer.setOnClickListener {
                DialogUtils.showAlert(
                    context,
                    personalLoan.disclaimer,
                    context.getString(R.string.loan_disclaimer),
                    true
                )
            }
        } else {
            binding.loanDisclaimer.visibility = View.GONE
        }

        // APR section
        val apr = personalLoan.apr
        // The > operator uses compareTo, which ignores scale, so 0.00 is treated like zero, null
        // or a negative rate. For example, apr 0.00 shows bullets while apr 6.5 shows the table.
        if (apr != null && apr > BigDecimal.ZERO) {
            binding.bulletsLayout.visibility = View.GONE
            binding.tableLayout.visibility = View.VISIBLE

            binding.loanAprTextView.text = "${to2Decimals(apr)}%"
            binding.loanPaymentTextView.text = toDollarFormat(personalLoan.monthlyPayment)

            val loanTerm = personalLoan.getDisplayedLoanTerm(context)
            binding.loanTermTextView.text = loanTerm
            // A null or empty term hides the whole row rather than showing a blank value.
            binding.loanTermRow.visibility = if (loanTerm.isNullOrEmpty()) View.GONE else View.VISIBLE

            setSubtitle(personalLoan.getDisplayedTotalCost())
            // This text view gets the loan amount, while setSubtitle above fills the separate
            // total-cost row.
            binding.loanTotalCostTextView.text = toDollarFormat(personalLoan.loanAmount)
        } else { // Bullets section
            binding.bulletsLayout.visibility = View.VISIBLE
            binding.tableLayout.visibility = View.GONE

            // Clear any previously added bullets
            binding.bulletsLayout.removeAllViews()

            // Then add bullet rows
            for (bulletText in personalLoan.bullets.orEmpty()) {
                binding.bulletsLayout.addView(
                    getBulletTextView(
                        context,
                        bulletText,
                        13,
                        R.color.default_black_text,
                        0,
                        R.font.lato_regular,
                        4
                    )
                        .apply { includeFontPadding = false }
                )

            }
        }

        setContentDescriptions(this, context, personalLoan)
    }

    override fun onApprovalOddsTapped() {
        callback.onApprovalOddsTapped()
    }

    override fun onTooltipTapped(tooltipId: Int) {
        callback.onTooltipTapped(tooltipId)
    }

    fun setAdvertiserDisclosureView(show: Boolean) {
        if (show) {
            binding.advertiserDisclosureView.visibility = View.VISIBLE
            // The click reads the lateinit callback, so a tap before bind throws.
            binding.advertiserDisclosureView.setClickCallback { callback.onAdvertiserDisclosureTapped() }
        } else {
            binding.advertiserDisclosureView.visibility = View.GONE
        }
    }
}
