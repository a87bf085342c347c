/*
 * Turns personal-loan offers from two SDK models into PersonalLoanOfferItem, a flat record for one
 * offer card that holds preformatted strings, raw values and analytics properties. Each mapper
 * first computes two flags from the raw amount, payment, term and APR. The first says whether the
 * full info section can be shown; the second says whether the offer has no pricing at all, and it
 * feeds the analytics loan term. Text comes either from a StringProvider or straight from a
 * Context, and the Context overload for PersonalLoan wraps the Context in ContextStringProvider
 * and delegates. The item implements OfferTrackingEvent and SeenOfferModel, so its offerProperties
 * and seen flag travel with it to tracking code.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.analytics.OfferTrackingEvent
import com.calravex.util.extensions.SeenOfferModel
import java.math.BigDecimal
import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.isAggregatorOffer
import com.calravex.util.personalLoanTermMonthsForAnalytics
import com.calravex.util.toFormattedString
import com.calravex.util.extensions.getAnalyticsName
import com.calravex.util.extensions.isNullOrZero
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import providers.StringProvider
import q5.ContextStringProvider

/**
 * Holds one offer card's data, with offer keeping the source model as Any, so callers must cast it
 * back to JaldelinPersonalLoan or PersonalLoan. Because isSeenOfferTracked is a constructor var,
 * flipping it after creation changes equals and hashCode, so two otherwise identical items compare
 * unequal once one is marked seen. Most text fields are nullable and stay null when the source
 * value is missing.
 */
data class PersonalLoanOfferItem(
    val offer: Any,
    val loanType: LoanType,
    val title: String,
    val imageUrl: String,
    val disclaimerText: String?,
    val loanAmount: String? = null,
    val loanAmounts: BigDecimal? = null,
    val monthlyPayments: String? = null,
    val interestAndFee: String? = null,
    val apr: Double? = null,
    val description: String? = null,
    val bulletsPoints: List<String> = emptyList(),
    val viewDetailsText: String? = null,
    val ctaButton: String? = null,
    val aprText: String?,
    val termText: String?,
    val term: Int? = 0,
    val feesText: String?,
    val loanAmountText: String?,
    val monthlyPaymentText: String?,
    val monthlyPayment: BigDecimal? = null,
    val poweredByText: String?,
    val shouldShowLoanInfo: Boolean = true,
    val tags: List<String>? = null,
    val partnerTags: List<String>? = null,
    override val offerProperties: OfferTrackingEvent.OfferProperties,
    override var isSeenOfferTracked: Boolean = false,
    val isAggregatorOffer: Boolean = false,
    val ctaText: String? = null,
    val isRenderedInDemoMode: Boolean = false,
    val termMonths: String? = null
) : OfferTrackingEvent, SeenOfferModel

/**
 * Maps a JaldelinPersonalLoan using a StringProvider and keeps the raw loanAmount, monthlyPayment
 * and term alongside the formatted text. When the termMonths argument is given, it replaces the
 * computed analytics loan term; when it is null, personalLoanTermMonthsForAnalytics derives the
 * term from the demo flag and term. Example: amount 10000, payment 320, term 36, APR 12.5,
 * totalCost null and totalCostDisplay "1,520" give showInfoSection true, because either cost field
 * satisfies the last check, and demo mode false.
 */
fun JaldelinPersonalLoan.toLoanOfferItem(
    stringProvider: StringProvider,
    moduleName: String,
    moduleIndex: Int,
    offerIndex: Int,
    termMonths: String? = null
): PersonalLoanOfferItem {
  // True when amount, payment, term, APR and a total cost are all present.
  val showInfoSection = !this.loanAmount.isNullOrZero() &&
      !this.monthlyPayment.isNullOrZero() &&
      !this.term.isNullOrZero() &&
      !this.apr.isNullOrZero() &&
      (!this.totalCost.isNullOrZero() || !this.totalCostDisplay.isNullOrEmpty())

  // True when the offer carries no amount, payment or APR.
  val isRenderedInDemoMode = this.loanAmount.isNullOrZero() &&
      this.monthlyPayment.isNullOrZero()
      && this.apr.isNullOrZero()

  // The description names the partner string for aggregator offers and the lender's analytics name
  // otherwise, and that same analytics name is also used as title and offerName. Here
  // viewDetailsText is always the non-prequalified label, whatever the demo flag.
  return PersonalLoanOfferItem(
      offer = this,
      loanType = LoanType.PERSONAL,
      title = this.getAnalyticsName(),
      imageUrl = preApprovalLenderLogoLink.orEmpty(),
      description = stringProvider.format(
          R.string.overview_redesign_offer_details_common_content_on_secure_website,
          if (isAggregatorOffer) stringProvider.getString(R.string.partner) else getAnalyticsName()),
      loanAmount = this.loanAmount.toFormattedString(stringProvider),
      loanAmounts = this.loanAmount,
      monthlyPayments = this.monthlyPayment.toFormattedString(stringProvider),
      interestAndFee = this.totalCost.toFormattedString(stringProvider),
      apr = this.apr?.toDouble(),
      disclaimerText = this.preApprovalLenderDisclaimer,
      bulletsPoints = this.bullets.orEmpty(),
      viewDetailsText = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_ctas_non_prequalified_offer_view_details),
      aprText = this.apr?.let {
        // Built whenever apr is non-null, so an APR of zero still produces text even though it
        // keeps the info section hidden.
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_apr_bold,
            it.toPercentage())
      },
      termText = this.term?.let {
        // The term goes through toInt, so any fractional part is dropped before formatting, and 36
        // becomes "36".
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_term_bold,
            it.toInt().toString())
      },
      term = this.term?.toInt(),
      feesText = this.totalCost?.let {
        // A numeric totalCost wins, and the elvis falls back to totalCostDisplay only when
        // totalCost is null; if both are null, feesText stays null.
        stringProvider.format(
            R.string.personal_loan_info_section_interest_and_fees_bold,
            it.toDollarFormat())
      } ?: this.totalCostDisplay?.let {
        stringProvider.format(
            R.string.personal_loan_info_section_interest_and_fees_bold,
            stringProvider.format(R.string.dollar_amount, it))
      },
      loanAmountText = this.loanAmount?.let {
        // A null loanAmount leaves loanAmountText null, while a zero amount is still formatted.
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_loan_amount_bold,
            it.toDollarFormat()
        )
      },
      monthlyPaymentText = this.monthlyPayment?.let {
        // Follows the same null rule as the amount row, and the raw BigDecimal is also kept in
        // monthlyPayment below.
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_monthly_payment_bold,
            it.toDollarFormat()
        )
      },
      monthlyPayment = this.monthlyPayment,
      poweredByText = this.poweredBy,
      shouldShowLoanInfo = showInfoSection,
      tags = this.tags,
      partnerTags = this.partnerTags,
      offerProperties = OfferTrackingEvent.OfferProperties(
          offerIndex = offerIndex,
          moduleIndex = moduleIndex,
          moduleName = moduleName,
          partner = this.partner,
          productKey = this.productKey,
          vertical = "Personal Loan",
          isPreApproved = this.isPreApproved(),
          plTrackingCode = this.sendPlTrackingCode,
          offerName = this.getAnalyticsName(),
          loanTerm = termMonths ?: personalLoanTermMonthsForAnalytics(
              isRenderedInDemoMode,
              this.term
          )
      ),
      isRenderedInDemoMode = isRenderedInDemoMode
  )
}

/**
 * Context-based twin of the mapper above for JaldelinPersonalLoan, which resolves strings with
 * Context.getString. Unlike the StringProvider version, it picks viewDetailsText by demo mode and
 * does not fill loanAmounts, monthlyPayment or term. It always computes the analytics loan term
 * and stores the termMonths argument on the item instead.
 */
fun JaldelinPersonalLoan.toLoanOfferItem(
    context: Context,
    moduleName: String,
    moduleIndex: Int,
    offerIndex: Int,
    termMonths: String? = null
): PersonalLoanOfferItem {
  // True when amount, payment, term, APR and a total cost are all present.
  val showInfoSection = !this.loanAmount.isNullOrZero() &&
      !this.monthlyPayment.isNullOrZero() &&
      !this.term.isNullOrZero() &&
      !this.apr.isNullOrZero() &&
      (!this.totalCost.isNullOrZero() || !this.totalCostDisplay.isNullOrEmpty())

  // True when the offer carries no amount, payment or APR.
  val isRenderedInDemoMode = this.loanAmount.isNullOrZero() &&
      this.monthlyPayment.isNullOrZero()
      && this.apr.isNullOrZero()

  // Fields left out here take their constructor defaults, so loanAmounts and monthlyPayment are
  // null and term is 0.
  return PersonalLoanOfferItem(
      offer = this,
      loanType = LoanType.PERSONAL,
      title = this.getAnalyticsName(),
      imageUrl = preApprovalLenderLogoLink.orEmpty(),
      description = context.getString(
          R.string.overview_redesign_offer_details_common_content_on_secure_website,
          if (isAggregatorOffer) context.getString(R.string.partner) else getAnalyticsName()
      ),
      loanAmount = this.loanAmount.toFormattedString(context),
      monthlyPayments = this.monthlyPayment.toFormattedString(context),
      interestAndFee = this.totalCost.toFormattedString(context),
      apr = this.apr?.toDouble(),
      disclaimerText = this.preApprovalLenderDisclaimer,
      bulletsPoints = this.bullets.orEmpty(),
      viewDetailsText = if (isRenderedInDemoMode) {
        // Demo-mode offers, which have no amount, payment or APR, get the generic
        // view-more-details label.
        context.getString(R.string.view_more_details)
      } else {
        // Offers that have any of amount, payment or APR get the prequalified label.
        context.getString(R.string.overview_redesign_offers_personal_loan_ctas_prequalified_offer_view_details)
      },
      aprText = this.apr?.let {
        // Like the other rows, this is guarded by a null check, and the percentage text is passed
        // as a getString format argument.
        context.getString(
            R.string.overview_redesign_offers_personal_loan_info_section_apr_bold,
            it.toPercentage())
      },
      termText = this.term?.let {
        // toInt drops any fractional part of the term before it becomes text.
        context.getString(
            R.string.overview_redesign_offers_personal_loan_info_section_term_bold,
            it.toInt().toString())
      },
      feesText = this.totalCost?.let {
        // Falls back to totalCostDisplay only when totalCost is null.
        context.getString(
            R.string.personal_loan_info_section_interest_and_fees_bold,
            it.toDollarFormat())
      } ?: this.totalCostDisplay?.let {
        // The inner getString wraps the display text in dollar_amount before it becomes the outer
        // argument.
        context.getString(
            R.string.personal_loan_info_section_interest_and_fees_bold,
            context.getString(R.string.dollar_amount, it))
      },
      loanAmountText = this.loanAmount?.let {
        // Null loanAmount leaves this row null.
        context.getString(
            R.string.overview_redesign_offers_personal_loan_info_section_loan_amount_bold,
            it.toDollarFormat()
        )
      },
      monthlyPaymentText = this.monthlyPayment?.let {
        // Null monthlyPayment leaves this row null.
        context.getString(
            R.string.overview_redesign_offers_personal_loan_info_section_monthly_payment_bold,
            it.toDollarFormat()
        )
      },
      poweredByText = this.poweredBy,
      shouldShowLoanInfo = showInfoSection,
      tags = this.tags,
      partnerTags = this.partnerTags,
      offerProperties = OfferTrackingEvent.OfferProperties(
          offerIndex = offerIndex,
          moduleIndex = moduleIndex,
          moduleName = moduleName,
          partner = this.partner,
          productKey = this.productKey,
          vertical = "Personal Loan",
          isPreApproved = this.isPreApproved(),
          plTrackingCode = this.sendPlTrackingCode,
          offerName = this.getAnalyticsName(),
          loanTerm = personalLoanTermMonthsForAnalytics(
              isRenderedInDemoMode,
              this.term
          )
      ),
      isRenderedInDemoMode = isRenderedInDemoMode,
      termMonths = termMonths
  )
}

/**
 * Context entry point for PersonalLoan that wraps the Context in ContextStringProvider, so both
 * paths share the StringProvider mapper's logic and text.
 */
fun PersonalLoan.toLoanOfferItem(
    context: Context,
    moduleName: String,
    offerIndex: Int
): PersonalLoanOfferItem {
  // Because the receiver is PersonalLoan, these three positional arguments resolve to the
  // PersonalLoan StringProvider overload, not the JaldelinPersonalLoan one.
  return toLoanOfferItem(
      ContextStringProvider(context),
      moduleName,
      offerIndex
  )
}

/**
 * Maps the PersonalLoan model, taking the display term from termMonths and the module position
 * from the offer's own offerModulePosition rather than from a parameter. Bullets, tags and
 * partnerTags go through filterNotNull, which drops null entries, so ["a", null, "b"] becomes
 * ["a", "b"], while a null tags list stays null. The pricing-free flag is used only for the
 * analytics loan term, and the item keeps its default demo-mode value.
 */
fun PersonalLoan.toLoanOfferItem(
    stringProvider: StringProvider,
    moduleName: String,
    offerIndex: Int
): PersonalLoanOfferItem {
  // True when amount, payment, term, APR and a total cost are all present.
  val showInfoSection = !this.loanAmount.isNullOrZero() &&
      !this.monthlyPayment.isNullOrZero() &&
      !this.termMonths.isNullOrZero() &&
      !this.apr.isNullOrZero() &&
      (!this.totalCost.isNullOrZero() || !this.totalCostDisplay.isNullOrEmpty())

  // True when the offer carries no amount, payment or APR.
  val isNonPrequalifiedOffer = this.loanAmount.isNullOrZero() &&
      this.monthlyPayment.isNullOrZero() &&
      this.apr.isNullOrZero()

  // Title and description use the offer's name directly, and the tracking properties carry
  // partnerCode as partner and set neither isPreApproved nor plTrackingCode.
  return PersonalLoanOfferItem(
      offer = this,
      loanType = LoanType.PERSONAL,
      title = this.name,
      imageUrl = imageLink.orEmpty(),
      description = stringProvider.format(
          R.string.offers_personal_loan_footer_apply_now_on_secure_website,
          this.name),
      loanAmount = this.loanAmount.toFormattedString(stringProvider),
      monthlyPayments = this.monthlyPayment.toFormattedString(stringProvider),
      interestAndFee = this.totalCost.toFormattedString(stringProvider),
      apr = this.apr?.toDouble(),
      disclaimerText = this.disclaimer,
      bulletsPoints = this.bullets.orEmpty().filterNotNull(),
      viewDetailsText = stringProvider.getString(R.string.overview_redesign_offers_personal_loan_ctas_non_prequalified_offer_view_details),
      aprText = this.apr?.let {
        // Runs only for a non-null APR, so zero still formats.
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_apr_bold,
            it.toPercentage())
      },
      termText = this.termMonths?.let {
        // termMonths goes through toInt, which drops any fractional part.
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_term_bold,
            it.toInt().toString())
      },
      feesText = this.totalCost?.let {
        // The numeric totalCost takes priority over the display string.
        stringProvider.format(
            R.string.personal_loan_info_section_interest_and_fees_bold,
            it.toDollarFormat())
      } ?: this.totalCostDisplay?.let {
        // Used only when totalCost is null, with the display text wrapped in the dollar_amount
        // format.
        stringProvider.format(
            R.string.personal_loan_info_section_interest_and_fees_bold,
            stringProvider.format(R.string.dollar_amount, it))
      },
      loanAmountText = this.loanAmount?.let {
        // Null loanAmount leaves this row null.
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_loan_amount_bold,
            it.toDollarFormat()
        )
      },
      monthlyPaymentText = this.monthlyPayment?.let {
        // Null monthlyPayment leaves this row null.
        stringProvider.format(
            R.string.overview_redesign_offers_personal_loan_info_section_monthly_payment_bold,
            it.toDollarFormat()
        )
      },
      poweredByText = poweredBy,
      shouldShowLoanInfo = showInfoSection,
      tags = this.tags?.filterNotNull(),
      partnerTags = this.partnerTags?.filterNotNull(),
      offerProperties = OfferTrackingEvent.OfferProperties(
          offerIndex = offerIndex,
          moduleIndex = this.offerModulePosition,
          moduleName = moduleName,
          partner = this.partnerCode,
          productKey = this.productKey,
          vertical = "Personal Loan",
          offerName = this.name,
          loanTerm = personalLoanTermMonthsForAnalytics(
              isNonPrequalifiedOffer,
              this.term
          )
      )
  )
}

/**
 * Reads only the first item's flag, so the list must be non-empty; an empty list throws
 * IndexOutOfBoundsException, and later items are never checked.
 */
fun List<PersonalLoanOfferItem>.areAggregatorOffers(): Boolean = this[0].isAggregatorOffer
