package com.calravex.ui.items.dorvirel.aoop

import com.calravex.sdk.model.CreditRepair

/**
 * Data class to create the Lexington Law AOOP
 *
 * @param pageName location lexington law is being saved for
 * @param position position of the aoop
 * @param potentialNegativeMarksCount six month remaining negative marks
 * @param oneMonthAvg one month average score change
 * @param nMonthAverage six month average score change
 * @param nMonthHighest six month highest score change
 * @param nMonthLowest six month lowest score change
 * @param creditScore current credit score
 * @param location location the offer is being saved for
 * @param nextOfferPosition position of the next offer to be saved
 * @param negativeMarks current score negative marks for AOOP
 * @param lexingtonLaw lexington law client data to access offers
 * @param bullets offer bullets clients see
 * @param scoreDescription description putting score in perspective
 * @param landOn6Months whether the six month average score change is positive
 * @param actionName name of CTA for offer
 */
data class LexingtonLawAoopItem(
    val pageName: String,
    val position: Int,
    val potentialNegativeMarksCount: Int,
    val oneMonthAvg: Int,
    val nMonthAverage: Int,
    val nMonthHighest: Int,
    val nMonthLowest: Int,
    val creditScore: Int,
    val location: String,
    val nextOfferPosition: Int,
    val negativeMarks: List<NegativeMarkItem> = emptyList(),
    val lexingtonLaw: CreditRepair? = null,
    val header: String,
    val bullets: List<String>?,
    val scoreDescription: String,
    val landOn6Months: Boolean,
    val actionName: String? = null
)
