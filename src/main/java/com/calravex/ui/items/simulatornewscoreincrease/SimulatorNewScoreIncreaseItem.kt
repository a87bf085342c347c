/*
 * Holds the values for one score simulator item: current and potential grades for credit usage,
 * credit age and inquiries, score increase and decrease amounts, balances and averages, the card
 * list, tooltip and disclaimer texts, and design flags. The only derived value is cardLimit, read
 * from the first card in creditCardList.
 */
package com.calravex.ui.items.simulatornewscoreincrease

import com.calravex.sdk.model.CreditCard

data class SimulatorNewScoreIncreaseItem(
    val pageName: String,
    val moduleIndex: Int,
    val scoreIncrease:Int,
    val scoreDecrease: Int,
    val creditUsageGrade: String,
    val potentialCreditUsageGrade: String,
    val currentBalance: Int,
    val potentialLimit: Int,
    val creditAgeGrade: String,
    val potentialCreditAgeGrade: String,
    val potentialAverageAge: Int,
    val creditInquiriesGrade: String,
    val potentialCreditInquiryGrade: String,
    val potentialCreditInquiries: Int,
    val creditCardList: List<CreditCard> = emptyList(),
    val nextOfferPosition: Int,
    val creditScore: Int,
    val month1Average: Int,
    val futureAverage: Int,
    val isNewDesign: Boolean,
    val isVariationTwo: Boolean,
    val headerText: String,
    val potentialUsageValueTooltipDialogText: String,
    val potentialUsageLimitTooltipDialogText: String,
    val potentialCreditAgeTooltipDialogText: String,
    val potentialCreditInquiriesTooltipDialogText: String,
    val scoreChangedDisclaimerDialogText: String,
) {

    // Predicted limit of the first card, or 0 when there are no cards
    val cardLimit: Int
        get() = if(creditCardList.isNotEmpty()){
            // Only index 0 is read, so for cards with predicted limits 5000 and 8000, cardLimit is
            // 5000. The isNotEmpty check keeps an empty list, the default, from throwing.
            creditCardList[0].predictedCreditLimit
        }else{
            0
        }

}
