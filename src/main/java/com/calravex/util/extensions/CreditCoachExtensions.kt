package com.calravex.util.extensions

import com.calravex.R
import com.calravex.sdk.model.API.CreditAdviceSituation
import com.calravex.ui.items.creditcoach.CreditCoachStepStatus
import com.calravex.ui.items.creditcoach.ccstepheader.CreditCoachStepHeaderItem
import providers.StringProvider

/**
 * Maps the situation code to a credit factor: 0 credit usage, 1 payment history, 2 credit age,
 * 3 account mix, 4 credit inquiries, -1 unknown.
 */
fun CreditAdviceSituation.getFactorByCode(): Int {
    return when (situationCode) {
        "HUT" -> 0
        "PPH" -> 1
        "NTC", "AGE" -> 2
        "LOR", "LOI" -> 3
        "TMI" -> 4
        else -> -1
    }
}

fun CreditAdviceSituation.getScoreIncrease(): Int {
    var increase : Int
    // Strategies are not evaluated yet; a fixed increase is returned.
    for (strategy in strategies) {
    }
    increase = 30
    return increase
}

fun CreditAdviceSituation.getTipText(stringProvider: StringProvider): String {
    // Any code mapped to -1 gets the generic tip.
    return when (getFactorByCode()) {
        0 -> stringProvider.getString(R.string.creditcoach_creditusage_tip)
        1 -> stringProvider.getString(R.string.creditcoach_paymenthistory_tip)
        2 -> stringProvider.getString(R.string.creditcoach_creditage_tip)
        3 -> stringProvider.getString(R.string.creditcoach_accountmix_tip)
        4 -> stringProvider.getString(R.string.creditcoach_creditinquiries_tip)
        else -> stringProvider.getString(R.string.creditcoach_generic_tip)
    }
}

/**
 * Returns the index of the last completed step header, or size when none is completed or it sits
 * at index 0. E.g. completed headers at 2 and 5 give 5; none in a 7-item list gives 7.
 */
fun List<Any>.getGamePlanNextStepPosition(): Int {
    var gamePlanPosition = -1

    // The whole list is scanned, so the last match wins.
    forEachIndexed { index, element ->
        if (element is CreditCoachStepHeaderItem && element.stepStatus == CreditCoachStepStatus.COMPLETED) {
            gamePlanPosition = index
        }
    }

    //if gamePlanPosition == -1 it means no completed step
    return if (gamePlanPosition != -1 && gamePlanPosition > 0) {
        gamePlanPosition
    } else {
        size
    }
}
