/*
 * Converts a JaldelinPersonalLoan into the experiment card's display model. Raw amounts, rate and
 * term become formatted strings through StringProvider and the dollar and percentage extensions.
 * Aggregator offers get partner-generic tooltip and button copy instead of lender-specific text.
 * The result also carries an offer event built from the same adapter position, so the card and its
 * analytics report the same place in the list.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.R
import com.calravex.analytics.AnalyticsEvent
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.isAggregatorOffer
import com.calravex.util.extensions.getAnalyticsName
import com.calravex.util.extensions.toCompactDollarFormat
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import providers.StringProvider

fun JaldelinPersonalLoan.toLoanOfferExperimentItem(
    showMonthlyCost: Boolean,
    stringProvider: StringProvider,
    adapterPosition: Int
) = JaldelinPersonalLoanOfferExperimentItem(
    personalLoanOfferItem = this.toLoanOfferItem(stringProvider, "", 0, adapterPosition),
    lenderLogoLink = this.preApprovalLenderLogoLink.orEmpty(),
    securedWithTooltip = stringProvider.format(R.string.overview_redesign_offer_details_common_content_on_secure_website, if (this.isAggregatorOffer) stringProvider.getString(R.string.partner) else this.getAnalyticsName()),
    viewDetailsCTAText = if (this.isAggregatorOffer) stringProvider.getString(R.string.view_more_details) else stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_offer_details_cta),
    applyCTAText = if (this.isAggregatorOffer) stringProvider.getString(R.string.get_pre_qualified) else stringProvider.getString(R.string.overview_redesign_offers_personal_loan_new_offer_apply_cta),
    loanAmountValue = this.loanAmount?.toDollarFormat(),
    monthlyPayment = if (showMonthlyCost) {
        // With showMonthlyCost, the compact amount is wrapped in the monthly-payment phrase.
        // Otherwise the bare compact amount is shown, or null when the offer has no monthly
        // payment.
        stringProvider.format(R.string.overview_redesign_offers_personal_loan_new_offer_monthly_payment_item_value, this.monthlyPayment?.toCompactDollarFormat())
    } else {
        this.monthlyPayment?.toCompactDollarFormat()
    },
    totalCost = if (this.totalCostDisplay != "varies") {
       this.totalCost?.toCompactDollarFormat() ?: this.totalCostDisplay?.let {
            stringProvider.format(R.string.dollar_amount, it)
        }
    } else null,
    estimatedRate = this.apr?.toPercentage(),
    loanTerm = stringProvider.formatPlural(
        R.plurals.overview_redesign_offers_personal_loan_new_offer_term_value_months,
        this.term ?: 1,
        this.term ?: 1
    ),
    showMonthlyCost = showMonthlyCost,
    hittingEvents = AnalyticsEvent.PersonalLoanOfferEvent(
        position = adapterPosition,
        offerPartner = this.partner,
        offerProduct = this.productKey,
        vertical = "Personal Loan",
        isPreapproved = this.isPreApproved(),
        offerLender = this.getAnalyticsName()
    )
)

/**
 * The prequalified personal loan experiment card: the offer item with its display strings, and
 * the event sent when the card is seen.
 */
data class JaldelinPersonalLoanOfferExperimentItem(
    val personalLoanOfferItem: PersonalLoanOfferItem,
    val lenderLogoLink: String,
    val securedWithTooltip: String?,
    val viewDetailsCTAText: String?,
    val applyCTAText: String?,
    val loanAmountValue: String?,
    val monthlyPayment: String?,
    val totalCost: String?,
    val estimatedRate: String?,
    val loanTerm: String?,
    val showMonthlyCost: Boolean,
    val hittingEvents: AnalyticsEvent.PersonalLoanOfferEvent
)
