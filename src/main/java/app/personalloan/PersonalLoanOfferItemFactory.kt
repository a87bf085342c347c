package app.personalloan

import com.calravex.R
import com.calravex.sdk.model.API.personalizationmodule.PersonalLoanOfferType
import com.calravex.sdk.model.API.personalizationmodule.PersonalLoanJaldelinModule
import com.calravex.sdk.model.PartnerDetails
import com.calravex.sdk.model.JaldelinPersonalLoan
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.items.loanoffer.PersonalLoanOfferExperimentItem
import com.calravex.ui.items.loanoffer.toLoanOfferExperimentItem
import com.calravex.util.getDateStringMMDDYY
import com.calravex.util.extensions.toDollarFormat
import providers.StringProvider
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlin.math.abs
import javax.inject.Inject

/**
 * Factory class that creates a loan offer experiment item from the personal loan jaldelin response.
 */
class PersonalLoanOfferItemFactory @Inject constructor(
    private val stringProvider: StringProvider,
    private val httpRestClient: HTTPRestClient,
) {
    fun createOfferExperimentItem(
        moduleName: String,
        position: Int,
        positionMultiplier: Int
    ): PersonalLoanOfferExperimentItem? {
        val loanForm = httpRestClient.plJaldelinFormData
        val response = httpRestClient.plJaldelinResponse
        val offers = response?.offers
        // A null response or a null offer list gives null. After this return, offers is known to
        // be non-null.
        val offerCount = offers?.size ?: return null

        if (offerCount == 0) {
            return null
        }

        // If the requested amount is null, offers whose loan amount is also null count as the same
        // amount.
        val bestOffer = selectBestOffer(offers, loanForm?.amount?.toDouble()) ?: return null
        val retryText = getRetryDateText(response?.partnerDetails)
        val lowestMonthlyText = getLowestMonthlyPaymentText(offers)
        val experimentItem = bestOffer.toLoanOfferExperimentItem(
            stringProvider = stringProvider,
            moduleName = moduleName,
            position = position,
            moduleIndex = positionMultiplier,
            jaldelinExpiryDate = retryText,
            lowestMonthlyPayment = lowestMonthlyText,
            footerCount = offerCount - 1
        )
        // Aggregator offers give null even when they are the best offer. No other offer is tried
        // in their place.
        return if (experimentItem.personalLoanOfferItem.isAggregatorOffer.not()) {
            experimentItem
        } else {
            null
        }
    }

    /**
     * A single personal loan offer module gets no see-all CTA. All other offer types get one.
     */
    fun getSeeAllCtaText(personalLoanJaldelinModule: PersonalLoanJaldelinModule) =
        if (personalLoanJaldelinModule.offerInfo == PersonalLoanOfferType.PERSONAL_LOAN_OFFER) {
            null
        } else {
            stringProvider.getString(R.string.overview_redesign_offers_common_ctas_see_all)
        }

    /**
     * Selects the best offer from a list of offers based on the following criteria:
     * 1. If there is an offer with the same loan amount as the requested amount, return the one with the lowest APR.
     * 2. If there is no offer with the same amount, return the one with closest amount and the lowest APR.
     */
    private fun selectBestOffer(
        offers: List<JaldelinPersonalLoan>?,
        requestedAmount: Double?
    ): JaldelinPersonalLoan? {
        val sameAmountOffers = offers?.filter { it.loanAmount?.toDouble() == requestedAmount }
        return if (sameAmountOffers.isNullOrEmpty().not()) {
            sameAmountOffers?.lowestApr()
        } else if (offers.isNullOrEmpty()) {
            null
        } else {
            // Groups offers by their distance from the requested amount. A missing amount on
            // either side counts as 0. For example, a request of 5000 with offers of 4000, 6000
            // and 7000 gives keys 1000, 1000 and 2000, and the 1000 group is passed to lowestApr.
            val offersByAmountDifference = offers.groupBy {
                val offerAmount = it.loanAmount?.toDouble() ?: 0.0
                val requestedAmount = requestedAmount ?: 0.0

                abs(offerAmount - requestedAmount)
            }
            val closestAmountOffers = offersByAmountDifference.keys.minOrNull()
                ?.let { offersByAmountDifference[it] }
            closestAmountOffers?.lowestApr()
        }
    }

    /**
     * Find the offer with the lowest APR.
     *
     * @return Offer with the lowest APR.
     */
    private fun List<JaldelinPersonalLoan>.lowestApr(): JaldelinPersonalLoan? {
        // Offers with no APR sort last, so one is picked only if no offer has an APR. sortedBy is
        // stable, so offers with equal APRs keep their list order.
        val sortedOffers = sortedBy { it.apr?.toDouble() ?: Double.MAX_VALUE }
        return sortedOffers.firstOrNull()
    }

    /**
     * A missing payment counts as Double.MAX_VALUE. If no offer has a payment, the result is an
     * empty string.
     */
    private fun getLowestMonthlyPaymentText(offers: List<JaldelinPersonalLoan>?) =
        offers?.minByOrNull { it.monthlyPayment?.toDouble() ?: Double.MAX_VALUE }
            ?.monthlyPayment
            ?.toDollarFormat()
            .orEmpty()

    /**
     * Return the date from which the user can retry applying for loans.
     *
     * @param partnerDetails The retry partner details; the first entry's days to retry is used.
     * @return The retry date formatted by getDateStringMMDDYY, or an empty string.
     */
    private fun getRetryDateText(partnerDetails: List<PartnerDetails?>?): String {
        if (partnerDetails.isNullOrEmpty()) {
            return ""
        }
        // Only the first entry is used. A null first entry or a null daysToRetryAfter gives an
        // empty string.
        val daysToRetry = partnerDetails.firstOrNull()?.daysToRetryAfter ?: return ""

        // Counts from today's date. The Date below is midnight of the retry day in the device time
        // zone.
        val retryDate = LocalDate.now().plusDays(daysToRetry.toLong())
        return getDateStringMMDDYY(
            Date.from(
                retryDate.atStartOfDay(ZoneId.systemDefault())
                    .toInstant()
            )
        ).orEmpty()
    }
}
