/*
 * Turns loan offer models into a LoanOfferDetailsItem for an offer details screen. The three offer
 * mappers (JaldelinPersonalLoan, PersonalLoan and AutoLoan) choose the labels, card values, images
 * and button text. They then hand these to the private buildLoanOfferDetailsItem, which resolves
 * the header and footer string resources and turns a null disclaimer or image link into an empty
 * string. The two functions at the end look at the runtime type of a wrapper's offer and call the
 * matching mapper, returning null for other types. Every mapper needs a Context, because all
 * visible text is resolved from resources here.
 */
package com.calravex.ui.items.loanoffer

import android.annotation.SuppressLint
import android.content.Context
import com.calravex.R
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.PersonalLoan
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.model.isAggregatorOffer
import com.calravex.util.toFormattedString
import com.calravex.util.extensions.getAnalyticsName
import com.calravex.util.extensions.asString
import com.calravex.util.extensions.isNullOrZero
import com.calravex.util.extensions.toDollarFormat
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The vendor name comes from preApprovalVendor, then partnerName, then an empty string. Aggregator
 * offers get a blank title header, the generic partner word in the secure-website header, and a
 * get-pre-qualified button; other offers get the analytics name and an apply button. Monthly
 * payment is rounded HALF_UP to whole dollars before formatting, so 312.50 shows as 313 and 312.49
 * as 312. Only this mapper forwards isAggregatorOffer; the other two leave it at its default of
 * false.
 */
@SuppressLint("StringFormatMatches")
fun JaldelinPersonalLoan.toLoanOfferDetailsItem(context: Context): LoanOfferDetailsItem =
    buildLoanOfferDetailsItem(
        context = context,
        bullets = bullets ?: emptyList(),
        disclaimer = preApprovalLenderDisclaimer,
        footerTextRes = R.string.overview_redesign_offers_personal_loan_footer_apply_now_on_secure_website,
        leftCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_loan_amount),
            value = loanAmount.toFormattedString(context),
            imageRes = R.drawable.ic_art_personal_loans
        ),
        middleCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_apr),
            value = apr.toFormattedString(context, true),
            imageRes = R.drawable.ic_art_apr
        ),
        titleRes = R.string.overview_redesign_offer_details_personal_loan_title,
        imageLink = preApprovalLenderLogoLink,
        loanType = LoanType.PERSONAL,
        vendorName = preApprovalVendor ?: partnerName.orEmpty(),
        rightCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_monthly_payment),
            value = monthlyPayment?.setScale(0, RoundingMode.HALF_UP)?.toInt()?.toDollarFormat().orEmpty(),
            imageRes = R.drawable.ic_art_monthly_payments
        ),
        performDiligenceHeader = context.getString(
            R.string.overview_redesign_offer_details_common_content_on_secure_website,
            if (isAggregatorOffer) context.getString(R.string.partner) else this.getAnalyticsName()
        ),
        performDiligenceBodyText = null,
        bottomCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_interest_and_fees),
            value = totalCost.toFormattedString(context),
            imageRes = R.drawable.ic_art_interest_and_fee_est
        ),
        titleHeader = if (!isAggregatorOffer) context.getString(
            R.string.overview_redesign_offer_details_personal_loan_header_name,
            preApprovalVendor ?: partnerName.orEmpty()
        ) else "",
        interestRate = apr,
        applyActionTitleText = if (isAggregatorOffer) context.getString(R.string.get_pre_qualified) else context.getString(R.string.apply_for_offer),
        aboutThisTitleText = context.getString(R.string.about_this_partner),
        missingDetails = loanAmount.isNullOrZero() && monthlyPayment.isNullOrZero() && apr.isNullOrZero(),
        isAggregatorOffer = isAggregatorOffer
    )

/**
 * The footer and the title header name the lender (name); the title header is blank when name is
 * empty. missingDetails is true only when loan amount, monthly
 * payment and APR are all null or zero; one non-zero value clears it.
 */
@SuppressLint("StringFormatMatches")
fun PersonalLoan.toLoanOfferDetailsItem(context: Context): LoanOfferDetailsItem =
    buildLoanOfferDetailsItem(
        context = context,
        bullets = bullets?.filterNotNull() ?: emptyList(),
        disclaimer = disclaimer,
        footerTextRes = R.string.overview_redesign_offers_personal_loan_footer_apply_now_on_secure_website,
        leftCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_loan_amount),
            value = loanAmount.toFormattedString(context),
            imageRes = R.drawable.ic_art_personal_loans
        ),
        middleCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_apr),
            value = apr.toFormattedString(context, true),
            imageRes = R.drawable.ic_art_apr
        ),
        titleRes = R.string.overview_redesign_offer_details_personal_loan_title,
        imageLink = imageLink,
        loanType = LoanType.PERSONAL,
        vendorName = name,
        rightCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_monthly_payment),
            value = monthlyPayment.toFormattedString(context),
            imageRes = R.drawable.ic_art_monthly_payments
        ),
        performDiligenceHeader = context.getString(R.string.overview_redesign_offer_details_common_content_on_secure_website, name),
        performDiligenceBodyText = null,
        bottomCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_interest_and_fees),
            value = totalCost.toFormattedString(context),
            imageRes = R.drawable.ic_art_interest_and_fee_est
        ),
        titleHeader = if (name.isNotEmpty()) context.getString(
            R.string.overview_redesign_offer_details_personal_loan_header_non_jaldelin_name,
            name
        ) else "",
        interestRate = apr,
        applyActionTitleText = context.getString(R.string.apply_for_offer),
        aboutThisTitleText = context.getString(R.string.overview_redesign_offer_details_common_content_about_this_loan),
        missingDetails = loanAmount.isNullOrZero() && monthlyPayment.isNullOrZero() && apr.isNullOrZero()
    )

fun AutoLoan.toLoanOfferDetailsItem(context: Context, refinance: Boolean): LoanOfferDetailsItem {
    // Holds the string resource id for the title header format; it is filled with the lender name
    // when the item is built.
    val address: Int
    // May stay null when the chosen bullet array is null; the build call then turns it into an
    // empty list.
    val bullets: Array<String>?
    if (refinance) {
        // In refinance mode the header uses the refinance title and the bullets come from
        // refinanceBullets.
        address = R.string.overview_redesign_offer_details_auto_loan_refinance_header_title
        bullets = refinanceBullets
    } else {
        // Otherwise the new-purchase title and purchaseBullets are used.
        address = R.string.overview_redesign_offer_details_auto_loan_new_purchase_header_title
        bullets = purchaseBullets
    }
    // The cards are ordered differently from the personal loan mappers: monthly payment, loan
    // amount, APR, then term. Only refinance mode fills the description, with
    // initialPaymentSavings formatted as dollars. The APR is converted through Double to
    // BigDecimal and becomes zero when it is null. missingDetails and isAggregatorOffer keep their
    // defaults of false.
    return buildLoanOfferDetailsItem(
        context = context,
        bullets = bullets?.toMutableList() ?: emptyList(),
        disclaimer = context.getString(R.string.credit_auto_loans_details_disclaimer),
        footerTextRes = R.string.autoloan_disclaimer,
        leftCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_monthly_payment),
            value = monthlyPayment.toFormattedString(context),
            imageRes = R.drawable.ic_art_monthly_payments
        ),
        middleCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_personal_loan_features_loan_amount),
            value = loanAmount.toDouble().toFormattedString(context),
            imageRes = R.drawable.ic_art_personal_loans
        ),
        imageLink = provider?.imageLink,
        titleRes = R.string.credit_auto_loans_details_auto_loan_offer_details,
        loanType = LoanType.AUTO,
        vendorName = provider?.lenderName,
        rightCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_auto_loan_new_purchase_features_regular_apr),
            value = apr.toFormattedString(context, true),
            imageRes = R.drawable.ic_art_apr
        ),
        performDiligenceHeader = context.getString(R.string.overview_redesign_offer_details_common_content_on_secure_website, provider?.lenderName),
        performDiligenceBodyText = if (refinance) initialPaymentSavings.toDouble().toDollarFormat() else null,
        bottomCardDetails = CardFeatures(
            name = context.getString(R.string.overview_redesign_offer_details_auto_loan_refinance_features_term),
            value = term?.takeIf { it.toInt() > 0 }?.let {
                // The term appears only when its integer value is above zero. For example, a term
                // of 60 is put into the months string as "60", while a null term or a term whose
                // integer value is 0 or less shows the not-applicable text. toInt drops any
                // fractional part before both the check and the display.
                context.getString(R.string.overview_redesign_offer_details_auto_loan_refinance_features_months, it.toInt().asString())
            } ?: context.getString(R.string.not_applicable),
            imageRes = R.drawable.ic_art_term
        ),
        titleHeader = context.getString(address, provider?.lenderName),
        interestRate = this.apr?.toDouble()?.toBigDecimal() ?: BigDecimal.ZERO,
        applyActionTitleText = context.getString(R.string.apply_now),
        aboutThisTitleText = context.getString(R.string.overview_redesign_offer_details_common_content_about_this_loan)
    )
}


/**
 * Copies the cards and texts into LoanOfferDetailsItem under the item's own field names. The only
 * context lookups here are the footer, formatted with vendorName (a null name becomes an empty
 * string), and the header title from titleRes. vendorName defaults to an empty string, and
 * missingDetails and isAggregatorOffer default to false, so the AutoLoan mapper can leave them
 * out.
 */
private fun buildLoanOfferDetailsItem(
    context: Context,
    bullets: List<String>,
    disclaimer: String?,
    footerTextRes: Int,
    leftCardDetails: CardFeatures,
    middleCardDetails: CardFeatures,
    titleRes: Int,
    imageLink: String?,
    loanType: LoanType,
    vendorName: String? = "",
    rightCardDetails: CardFeatures,
    performDiligenceHeader: String,
    performDiligenceBodyText: String?,
    bottomCardDetails: CardFeatures,
    titleHeader: String,
    interestRate: BigDecimal?,
    applyActionTitleText: String,
    aboutThisTitleText: String,
    missingDetails: Boolean = false,
    isAggregatorOffer: Boolean = false
): LoanOfferDetailsItem {
    // The mapping is left card to firstCard, middle to secondCard, right to thirdCard and bottom
    // to fourthCard. performDiligenceHeader becomes secureText and performDiligenceBodyText
    // becomes description.
    return LoanOfferDetailsItem(
        bulletsPoints = bullets,
        disclaimerText = disclaimer.orEmpty(),
        subtitleText = context.getString(footerTextRes, vendorName.orEmpty()),
        firstCard = leftCardDetails,
        secondCard = middleCardDetails,
        headerText = context.getString(titleRes),
        imageUrl = imageLink.orEmpty(),
        loanType = loanType,
        thirdCard = rightCardDetails,
        secureText = performDiligenceHeader,
        description = performDiligenceBodyText,
        fourthCard = bottomCardDetails,
        titleText = titleHeader,
        apr = interestRate,
        applyButtonText = applyActionTitleText,
        aboutLoanTitle = aboutThisTitleText,
        isAggregatorOffer = isAggregatorOffer
    )
}


/**
 * Only an AutoLoan offer produces an item, and refinance defaults to false, which gives the
 * new-purchase header and bullets. Any other offer type returns null, so callers must handle a
 * missing item.
 */
fun LoanOfferItem.toLoanOfferDetailsItem(context: Context, refinance: Boolean = false): LoanOfferDetailsItem? {
    // Binding offer to it lets each is branch smart-cast the value before the typed mapper is
    // called.
    return offer.let {
        when (it) {
            is AutoLoan -> it.toLoanOfferDetailsItem(context = context, refinance = refinance)
            else -> null
        }
    }
}

/**
 * Sends PersonalLoan and JaldelinPersonalLoan offers to their own mappers. Every other offer type
 * returns null.
 */
fun PersonalLoanOfferItem.toLoanOfferDetailsItem(context: Context): LoanOfferDetailsItem? {
    // As above, the let binding gives the when a local value that the is checks can smart-cast.
    return offer.let {
        when (it) {
            is PersonalLoan -> it.toLoanOfferDetailsItem(context = context)
            is JaldelinPersonalLoan -> it.toLoanOfferDetailsItem(context = context)
            else -> null
        }
    }
}
