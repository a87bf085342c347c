/*
 * Turns an auto loan, a mortgage or a mortgage card item into one LoanOfferItem card model that
 * also carries OfferTrackingEvent tracking properties. Each converter stores its source object in
 * offer and sets LoanType. It fills the title and image from the lender. It builds details as an
 * ordered list of formatted rows, where listOfNotNull drops any row whose source field is null. It
 * stamps tracking properties from moduleIndex, index and moduleName. The auto loan converters
 * resolve strings through Context and the mortgage converters through StringProvider. The two
 * mortgage converters build the same rows and differ only in where the title, image, disclaimer
 * and bullets come from.
 */
package com.calravex.ui.items.loanoffer

import com.calravex.analytics.OfferTrackingEvent
import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.API.Mortgage
import com.calravex.sdk.model.AutoLoan
import com.calravex.ui.items.mortgagecard.MortgageCardItem
import com.calravex.util.extensions.toDollarFormat
import com.calravex.util.extensions.toPercentage
import com.calravex.util.toFormattedString
import providers.StringProvider

/**
 * Flat card model shared by auto and home loans. offer is typed Any, so the source type is
 * recorded only through loanType and the object itself. Every field after disclaimerText has a
 * null, empty or false default, so each converter fills only the slots its card uses.
 * offerProperties satisfies OfferTrackingEvent.
 */
data class LoanOfferItem(
    val offer: Any,
    val loanType: LoanType,
    val title: String,
    val imageUrl: String,
    val details: List<String>,
    val disclaimerText: String?,

    val loanAmount: String? = null,
    val monthlyPayments: String? = null,
    val interestAndFee: String? = null,
    val apr: Double? = null,
    val description: String? = null,
    val nmls: String? = null,
    val license: String? = null,
    val estimatedMonthlyPaymentTooltip: String? = null,
    val numPaymentsText: String? = null,
    val bulletsPoints: List<String> = emptyList(),
    val viewDetailsText: String? = null,
    val ctaButton: String? = null,
    val showHomeDisclaimerText: Boolean = false,
    override val offerProperties: OfferTrackingEvent.OfferProperties
) : OfferTrackingEvent

/**
 * Builds the card for an auto loan offer. loanInfo keeps a fixed row order. The monthly payment,
 * term and APR rows are null when the offer lacks that field. The loan amount row is always
 * present; the interest-and-fees row is null when trueCost is absent. Interest and fees is
 * trueCost minus loanAmount, so 12,500 − 10,000 shows 2,500. The same difference feeds
 * formattedPaymentsText.
 */
fun AutoLoan.toLoanOfferItem(
    context: Context,
    moduleName: String,
    index: Int,
    moduleIndex: Int
): LoanOfferItem = LoanOfferItem(
    offer = this,
    loanType = LoanType.AUTO,
    title = provider?.lenderName.orEmpty(),
    imageUrl = provider?.imageLink.orEmpty(),
    details = listOfNotNull(
        context.getString(
            R.string.overview_redesign_offers_personal_loan_info_section_loan_amount,
            loanAmount.toDollarFormat()
        ),
        monthlyPayment?.let { context.getString(R.string.overview_redesign_offers_personal_loan_info_section_monthly_payment, it.toDollarFormat()) },
        term?.let { context.getString(R.string.overview_redesign_offers_personal_loan_info_section_term, it.toString()) },
        apr?.let { context.getString(R.string.overview_redesign_offers_personal_loan_info_section_apr, it.toString()) },
        trueCost?.let { context.getString(R.string.overview_redesign_offers_personal_loan_info_section_interest_and_fees, (it - loanAmount).toDollarFormat()) }
    ),
    disclaimerText = context.getString(
        R.string.offers_home_insurance_offer_company_website,
        provider?.lenderName
    ),
    offerProperties =
        OfferTrackingEvent.OfferProperties(
            moduleIndex,
            index,
            moduleName,
            partner = provider?.lenderName,
            productKey = productKey,
            vertical = "Auto Loan"
        ),
    loanAmount = loanAmount.toDouble().toFormattedString(context),
    monthlyPayments = monthlyPayment.toFormattedString(context),
    interestAndFee = ((trueCost ?: 0.0) - loanAmount).toFormattedString(context),
    apr = apr,
    bulletsPoints = emptyList(),
)

/**
 * Every value reads through bestProduct. When bestProduct is null, title and imageUrl become empty
 * strings and details becomes an empty list. The disclaimer, monthly payment, nmls and license are
 * null, and the tracking partner, productKey and offerName are empty strings, while ctaButton is
 * still set. productKey falls back to lenderKey, and offerName falls back from name to lenderKey
 * to an empty string.
 */
fun Mortgage.toLoanOfferItem(
    stringProvider: StringProvider,
    numPayments: String? = null,
    moduleName: String,
    index: Int,
    moduleIndex: Int
): LoanOfferItem {
    return LoanOfferItem(
        offer = this,
        loanType = LoanType.HOME,
        title = bestProduct?.lender?.name.orEmpty(),
        imageUrl = bestProduct?.lender?.logoUrl.orEmpty(),
        details = listOfNotNull(
            bestProduct?.displayName?.let {
                // Row order is loan type, interest rate, then APR, and any of them can be missing.
                // Rate and APR both go through toPercentage.
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_loan_type, it)
            },
            bestProduct?.rate?.let {
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_interest_rate,
                    it.toPercentage())
            },
            bestProduct?.apr?.let {
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_apr,
                    it.toPercentage())
            }
        ),
        disclaimerText = bestProduct?.lender?.name?.let { stringProvider.getString(R.string.mortgage_offer_disclaimer, it) },
        monthlyPayments =
            bestProduct?.monthlyPayment?.let {
                // Here monthlyPayments holds the whole labelled sentence from the string resource.
                // The auto loan converters store only a bare formatted amount in this field.
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_estimated_monthly_payments,
                    it.toDollarFormat())
            },
        offerProperties =
            OfferTrackingEvent.OfferProperties(
                moduleIndex,
                index,
                moduleName,
                partner = bestProduct?.lender?.partnerCode.orEmpty(),
                productKey = bestProduct?.lender?.productKey ?: bestProduct?.lender?.lenderKey.orEmpty(),
                vertical = "Mortgage",
                offerName = bestProduct?.lender?.name ?: bestProduct?.lender?.lenderKey.orEmpty()
            ),
        ctaButton = stringProvider.getString(R.string.continue_text),
        numPaymentsText = if (bestProduct?.lender?.lenderKey == "bankrate") numPayments?.let {
            // numPaymentsText and the monthly payment tooltip appear only when lenderKey is
            // exactly "bankrate". For any other lender, numPaymentsText stays null even if
            // numPayments was passed. nmls and license are not gated this way and appear whenever
            // additionalLenderData supplies them.
            stringProvider.getString(R.string.offers_home_loans_offer_num_payments, it)
        } else null,
        estimatedMonthlyPaymentTooltip = if (bestProduct?.lender?.lenderKey == "bankrate") stringProvider.getString(
            R.string.offers_home_loans_offer_bankrate_monthly_payment_tooltip
        ) else null,
        nmls = bestProduct?.additionalLenderData?.nmls?.let { stringProvider.getString(
            R.string.offers_home_loans_offer_bankrate_nmls,
            it
        ) },
        license = bestProduct?.additionalLenderData?.stateLicenceNumber?.let { stringProvider.getString(R.string.offers_home_loans_offer_bankrate_state_license, it) }
    )
}

/**
 * Builds the same rows as the Mortgage converter from the wrapped mortgage. The title, imageUrl,
 * disclaimer and bullets are taken from the card item itself rather than derived from the lender.
 * offer holds the card item, not the mortgage, so the stored source differs between the two home
 * loan converters.
 */
fun MortgageCardItem.toLoanOfferItem(
    stringProvider: StringProvider,
    numPayments: String? = null,
    moduleName: String,
    index: Int,
    moduleIndex: Int
): LoanOfferItem {
    return LoanOfferItem(
        offer = this,
        loanType = LoanType.HOME,
        title = title,
        imageUrl = imageUrl,
        details = listOfNotNull(
            mortgage.bestProduct?.displayName?.let {
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_loan_type, it)
            },
            mortgage.bestProduct?.rate?.let {
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_interest_rate,
                    it.toPercentage())
            },
            mortgage.bestProduct?.apr?.let {
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_apr,
                    it.toPercentage())
            },
        ),
        disclaimerText = disclaimer,
        bulletsPoints = bullets,
        monthlyPayments =
            mortgage.bestProduct?.monthlyPayment?.let {
                stringProvider.getString(R.string.overview_redesign_offers_mortgage_info_section_estimated_monthly_payments,
                    it.toDollarFormat())
            },
        offerProperties =
            OfferTrackingEvent.OfferProperties(
                moduleIndex,
                index,
                moduleName,
                partner = mortgage.bestProduct?.lender?.partnerCode.orEmpty(),
                productKey = mortgage.bestProduct?.lender?.productKey ?: mortgage.bestProduct?.lender?.lenderKey.orEmpty(),
                vertical = "Mortgage",
                offerName = mortgage.bestProduct?.lender?.name ?: mortgage.bestProduct?.lender?.lenderKey.orEmpty()
            ),
        ctaButton = stringProvider.getString(R.string.continue_text),
        numPaymentsText = if (mortgage.bestProduct?.lender?.lenderKey == "bankrate") numPayments?.let {
            // Same "bankrate" gating as the Mortgage converter. A missing bestProduct or lender
            // compares null to "bankrate" and so yields null for both fields.
            stringProvider.getString(R.string.offers_home_loans_offer_num_payments, it)
        } else null,
        estimatedMonthlyPaymentTooltip = if (mortgage.bestProduct?.lender?.lenderKey == "bankrate") stringProvider.getString(
            R.string.offers_home_loans_offer_bankrate_monthly_payment_tooltip
        ) else null,
        nmls = mortgage.bestProduct?.additionalLenderData?.nmls?.let { stringProvider.getString(
            R.string.offers_home_loans_offer_bankrate_nmls,
            it
        ) },
        license = mortgage.bestProduct?.additionalLenderData?.stateLicenceNumber?.let { stringProvider.getString(R.string.offers_home_loans_offer_bankrate_state_license, it) }
    )
}

/**
 * Refinance card for an auto loan. The lender name is wrapped in the refinance title resource, and
 * the rows use bold string variants. The estimated monthly savings row is always first and the
 * total loan amount row is always last. Between them come monthly payment, APR, then term, which
 * is APR before term, unlike toLoanOfferItem. For example, with monthlyPayment and term null,
 * details has three rows: savings, APR and total. term is cut to an Int, dropping any fraction.
 * The tracking properties match toLoanOfferItem, and this card adds viewDetailsText and an
 * apply-now button.
 */
fun AutoLoan.toRefinanceLoanOfferItem(
    context: Context,
    moduleName: String,
    index: Int,
    moduleIndex: Int,
): LoanOfferItem = LoanOfferItem(
    offer = this,
    loanType = LoanType.AUTO,
    title = context.getString(
        R.string.auto_loan_refinance_details_title,
        provider?.lenderName.orEmpty()
    ),
    imageUrl = provider?.imageLink.orEmpty(),
    details = listOfNotNull(
        context.getString(
            R.string.estimated_monthly_savings,
            initialPaymentSavings.toDouble().toDollarFormat()
        ),
        monthlyPayment?.let { context.getString(R.string.overview_redesign_offers_personal_loan_info_section_monthly_payment_bold, it.toDouble().toDollarFormat()) },
        apr?.let { context.getString(R.string.overview_redesign_offers_personal_loan_info_section_apr_bold, it.toDouble().toPercentage()) },
        term?.let { context.getString(R.string.overview_redesign_offers_personal_loan_info_section_term_bold, it.toInt().toString()) },
        context.getString(
                R.string.total_loan_amount_bold,
                loanAmount.toDollarFormat()
            )
    ),
    disclaimerText = context.getString(
        R.string.offers_home_insurance_offer_company_website,
        provider?.lenderName
    ),
    offerProperties =
    OfferTrackingEvent.OfferProperties(
        moduleIndex,
        index,
        moduleName,
        partner = provider?.lenderName,
        productKey = productKey,
        vertical = "Auto Loan"
    ),
    loanAmount = loanAmount.toDouble().toFormattedString(context),
    monthlyPayments = monthlyPayment.toFormattedString(context),
    interestAndFee = ((trueCost ?: 0.0) - loanAmount).toFormattedString(context),
    apr = apr,
    bulletsPoints = emptyList(),
    viewDetailsText = context.getString(R.string.auto_loan_item_see_details),
    ctaButton = context.getString(R.string.apply_now),
)
