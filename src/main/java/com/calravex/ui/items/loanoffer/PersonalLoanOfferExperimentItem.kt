/*
 * Turns a JaldelinPersonalLoan into a PersonalLoanOfferExperimentItem, which wraps the base
 * PersonalLoanOfferItem together with preformatted display strings and analytics properties. Both
 * builders follow the same path. They derive the analytics term in months, pass it to
 * toLoanOfferItem, resolve text through StringProvider, format the amounts, and then assemble the
 * item with OfferProperties that carry the same term. They differ in the label tag, and only the
 * first fills the expiry banner and footer fields. Where both matter, line of credit is checked
 * before aggregator status, so a loan flagged as both gets the open-term text.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.analytics.OfferTrackingEvent
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import com.calravex.R
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.isAggregatorOffer
import com.calravex.sdk.model.isLineOfCreditOffer
import com.calravex.util.extensions.getAnalyticsName
import com.calravex.util.extensions.isNullOrZero
import com.calravex.util.extensions.toCompactDollarFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import com.calravex.util.personalLoanTermMonthsForAnalytics
import providers.StringProvider

/**
 * Card model read by the UI as ready-made strings. The nullable fields that default to null are
 * left unset by toPersonalLoanOfferExperimentItem. offerProperties fulfils the OfferTrackingEvent
 * contract.
 */
data class PersonalLoanOfferExperimentItem(
    val personalLoanOfferItem: PersonalLoanOfferItem,
    val imageUrl: String,
    val labelText: String,
    val totalTerm: String? = null,
    val bannerExpire: String? = null,
    val disclaimerText: String?,
    val lowPaymentText: String? = null,
    val moreOffersText: String? = null,
    val loanAmount: String? = null,
    val totalLoanAmount: String? = null,
    val monthlyPayments: String? = null,
    val monthPaymentValue: String? = null,
    val interestAndFee: String? = null,
    val apr: String? = null,
    val showApplyLockIcon: Boolean = false,
    override val offerProperties: OfferTrackingEvent.OfferProperties,
    val isAggregatorOffer: Boolean = false,
    val ctaText: String = "",
    val viewDetailsText: String = "",
    val isLineOfCreditOffer: Boolean = false
) : OfferTrackingEvent

/**
 * Builds the jaldelin variant of the card, with an expiry description and a footer. footerCount
 * picks the footer's plural form and defaults to 0.
 */
fun JaldelinPersonalLoan.toLoanOfferExperimentItem(
    stringProvider: StringProvider,
    moduleName: String,
    position: Int,
    moduleIndex: Int,
    jaldelinExpiryDate: String,
    lowestMonthlyPayment: String,
    footerCount: Int = 0,
): PersonalLoanOfferExperimentItem {
    // Evaluated but not used further
    val valuesMissing = listOf(
        this.loanAmount,
        this.monthlyPayment,
        this.term,
        this.apr,
    ).all { it.isNullOrZero() } && totalCost.isNullOrZero() && totalCostDisplay.isNullOrEmpty()

    // Computed once and handed to both toLoanOfferItem and OfferProperties.loanTerm, so the
    // wrapped item and this item's tracking get the same term value.
    val termMonths = personalLoanTermMonthsForAnalytics(
        isAggregatorOffer,
        term,
        isLineOfCreditOffer,
    )
    val loanOfferItem = toLoanOfferItem(
        stringProvider,
        moduleName,
        position,
        moduleIndex,
        termMonths,
    )

    // A missing logo link becomes an empty string because imageUrl is non-nullable.
    val lenderLogo = preApprovalLenderLogoLink.orEmpty()
    // Any loan that is not a line of credit gets the lowest APR tag, including aggregator offers.
    val offerTag = stringProvider.getString(
        when {
            isLineOfCreditOffer -> R.string.overview_redesign_offers_personal_loan_new_offer_line_of_credit
            else -> R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_lowest_apr
        },
    )
    // The expiry date is inserted into the template exactly as the caller passed it, without
    // parsing.
    val description = stringProvider.getFormattedString(
        R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_info_box_description,
        jaldelinExpiryDate,
    )
    // Aggregator offers show the generic partner string in the redirect notice instead of the
    // loan's analytics name.
    val redirectMessage = stringProvider.getFormattedString(
        R.string.overview_redesign_offer_details_common_content_on_secure_website,
        if (isAggregatorOffer) stringProvider.getString(R.string.partner) else getAnalyticsName(),
    )
    val loanAmountText = loanAmount?.toDollarFormat()
    val paybackValue = totalLoanAmount?.toCompactDollarFormat()
    // A null term counts as 0, so the plural lookup receives quantity 0 and the format argument 0.
    val monthlyPaymentsCount = term ?: 0
    val monthlyPaymentsLabel = stringProvider.getQuantityString(
        R.plurals.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_monthly_payments,
        monthlyPaymentsCount,
        monthlyPaymentsCount,
    )
    val monthlyPaymentText = stringProvider.getFormattedString(
        R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_payment_amount,
        monthlyPayment?.toCompactDollarFormat(),
    )
    // totalCost wins whenever it is non-null, even when it is zero. Only a null totalCost falls
    // back to totalCostDisplay wrapped in the dollar_amount template. If both are null,
    // interestAndFee stays null.
    val costText =
        totalCost?.toCompactDollarFormat()
            ?: totalCostDisplay?.let { stringProvider.getFormattedString(R.string.dollar_amount, it) }
    // Example: an aggregator offer with term 24 yields the months plural for 24, and a null term
    // falls back to 1. An offer that is neither line of credit nor aggregator gets an empty
    // string, not null.
    val termText =
        when {
            isLineOfCreditOffer -> stringProvider.getString(
                R.string.overview_redesign_offers_personal_loan_new_offer_term_value_open,
            )
            isAggregatorOffer -> {
                val months = term ?: 1
                stringProvider.getQuantityString(
                    R.plurals.overview_redesign_offers_personal_loan_new_offer_term_value_months,
                    months,
                    months,
                )
            }
            else -> ""
        }
    val aprText = apr?.toPercentage()

    // footerCount is passed twice: first to choose the plural form, then as the first format
    // argument, followed by lowestMonthlyPayment. With the default of 0, the zero-quantity form is
    // used.
    val footerCopy = stringProvider.getQuantityString(
        R.plurals.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_footer,
        footerCount,
        footerCount,
        lowestMonthlyPayment,
    )
    // Uses the same footerCount as the footer copy, so the CTA label's plural form matches the
    // footer.
    val footerCtaLabel = stringProvider.getQuantityString(
        R.plurals.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_footer_cta,
        footerCount,
        footerCount,
    )
    // vertical is always "Personal Loan", and isPreApproved is the loan's own flag.
    val mainOfferProperties =
        OfferTrackingEvent.OfferProperties(
            offerIndex = position,
            moduleIndex = moduleIndex,
            moduleName = moduleName,
            vertical = "Personal Loan",
            partner = partner,
            productKey = productKey,
            isPreApproved = this.isPreApproved(),
            offerName = this.getAnalyticsName(),
            loanTerm = termMonths,
        )
    // The CTA and details labels depend only on isAggregatorOffer, so a line-of-credit offer from
    // a direct lender still gets the jaldelin CTA strings.
    return PersonalLoanOfferExperimentItem(
        personalLoanOfferItem = loanOfferItem,
        imageUrl = lenderLogo,
        labelText = offerTag,
        totalTerm = termText,
        bannerExpire = description,
        lowPaymentText = footerCopy,
        moreOffersText = footerCtaLabel,
        disclaimerText = redirectMessage,
        loanAmount = loanAmountText,
        totalLoanAmount = paybackValue,
        monthlyPayments = monthlyPaymentsLabel,
        monthPaymentValue = monthlyPaymentText,
        interestAndFee = costText,
        apr = aprText,
        offerProperties = mainOfferProperties,
        isAggregatorOffer = isAggregatorOffer,
        ctaText = if (isAggregatorOffer) stringProvider.getString(R.string.get_pre_qualified)
                     else stringProvider.getString(R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_main_cta),
        viewDetailsText = if (isAggregatorOffer) stringProvider.getString(R.string.view_more_details)
                       else stringProvider.getString(R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_details_cta),
        isLineOfCreditOffer = isLineOfCreditOffer
    )
}

/**
 * Builds the variant without a description or footer.
 */
fun JaldelinPersonalLoan.toPersonalLoanOfferExperimentItem(
    stringProvider: StringProvider,
    moduleName: String,
    position: Int,
    moduleIndex: Int
): PersonalLoanOfferExperimentItem {
    // Same first steps as the jaldelin variant: the analytics term is derived first because both
    // the base item and the tracking properties below need it.
    val termMonths = personalLoanTermMonthsForAnalytics(
        isAggregatorOffer,
        term,
        isLineOfCreditOffer
    )
    val loanOfferItem = toLoanOfferItem(
        stringProvider,
        moduleName,
        position,
        moduleIndex,
        termMonths
    )

    // The line-of-credit label is uppercased with the current Compose locale. The other branch
    // uses the lowest payment tag, not the lowest APR tag that the jaldelin variant uses.
    val offerTag =
        if (isLineOfCreditOffer) {
            stringProvider.getString(R.string.line_of_credit).toUpperCase(Locale.current)
        } else {
            stringProvider.getString(R.string.tag_lowest_payment)
        }
    val lenderLogo = preApprovalLenderLogoLink.orEmpty()
    // As above, aggregator offers name the generic partner instead of the lender.
    val redirectMessage = stringProvider.getFormattedString(
        R.string.overview_redesign_offer_details_common_content_on_secure_website,
        if (isAggregatorOffer) stringProvider.getString(R.string.partner) else getAnalyticsName()
    )

    val loanAmountText = loanAmount?.toDollarFormat()
    val paybackValue = totalLoanAmount?.toCompactDollarFormat()
    // As in the jaldelin variant, a null term is counted as 0 for the plural lookup.
    val monthlyPaymentsCount = term ?: 0
    val monthlyPaymentsCountCaps = stringProvider.getQuantityString(
        R.plurals.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_monthly_payments,
        monthlyPaymentsCount,
        monthlyPaymentsCount
    )
    val monthlyPaymentTemplate =
        stringProvider.getFormattedString(
            R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_payment_amount,
            monthlyPayment?.toCompactDollarFormat()
        )
    val aprValue = apr?.toPercentage()
    // Same precedence as the jaldelin variant: a non-null totalCost, zero included, beats
    // totalCostDisplay, and both null leaves the cost null.
    val costText = totalCost?.toCompactDollarFormat() ?: totalCostDisplay?.let { stringProvider.getFormattedString(R.string.dollar_amount, it) }

    val mainOfferProperties = OfferTrackingEvent.OfferProperties(
        offerIndex = position,
        moduleIndex = moduleIndex,
        moduleName = moduleName,
        vertical = "Personal Loan",
        partner = partner,
        productKey = productKey,
        isPreApproved = isPreApproved(),
        offerName = getAnalyticsName(),
        loanTerm = termMonths
    )

    // The primary and secondary CTA labels both switch on aggregator status alone, matching the
    // jaldelin variant.
    val primaryCta =
        if (isAggregatorOffer) {
            stringProvider.getString(R.string.get_pre_qualified)
        } else {
            stringProvider.getString(R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_main_cta)
        }
    val secondaryCta =
        if (isAggregatorOffer) {
            stringProvider.getString(R.string.view_more_details)
        } else {
            stringProvider.getString(R.string.overview_redesign_offers_personal_loan_upsell_jaldelin_offer_details_cta)
        }
    // Line of credit is checked first, so it yields the open-term string even when the loan is
    // also an aggregator offer. A null aggregator term is treated as 1 month.
    val termValue = when {
        isLineOfCreditOffer -> stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_offer_term_value_open)
        isAggregatorOffer -> {
            val monthsValue = term ?: 1
            stringProvider.getQuantityString(R.plurals.overview_redesign_offers_personal_loan_new_offer_term_value_months, monthsValue, monthsValue)
        }
        else -> ""
    }

    // bannerExpire, lowPaymentText and moreOffersText are not passed, so this variant's item keeps
    // them null.
    return PersonalLoanOfferExperimentItem(
        personalLoanOfferItem = loanOfferItem,
        imageUrl = lenderLogo,
        labelText = offerTag,
        totalTerm = termValue,
        disclaimerText = redirectMessage,
        loanAmount = loanAmountText,
        totalLoanAmount = paybackValue,
        monthlyPayments = monthlyPaymentsCountCaps,
        monthPaymentValue = monthlyPaymentTemplate,
        interestAndFee = costText,
        apr = aprValue,
        offerProperties = mainOfferProperties,
        isAggregatorOffer = isAggregatorOffer,
        ctaText = primaryCta,
        viewDetailsText = secondaryCta,
        isLineOfCreditOffer = isLineOfCreditOffer
    )
}
