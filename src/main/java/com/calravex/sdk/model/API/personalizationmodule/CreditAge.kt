/*
 * A credit age factor that pairs optional actions with a summary of grade, average age in months
 * and oldest trade line.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.ui.profile.Grade

class CreditAge(actions: List<Action>?, val creditAgeSummary: CreditAgeSummary) :
        CreditFactorBreakdown(actions) {

    data class CreditAgeSummary(
            val grade: Grade,
            val averageCreditAgeInMonths: Int,
            val oldestTradeLine: OldestTradeLine?
    ) {
        /**
         * Falls back to an empty string when the trade line or its creditor is null.
         */
        val oldestCreditCardAccount: String
            get() = oldestTradeLine?.creditor ?: ""
    }

    data class OldestTradeLine(val creditor: String?)
}
