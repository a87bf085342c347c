/*
 * Holds one credit usage card's data: bureau, subscription flags, an open credit card trade line
 * and display fields, exposing that trade line's idHash through LinkedTradeLine.
 */
package com.calravex.ui.items.creditusage

import com.calravex.creditbase.model.TradeLineDetails
import com.calravex.sdk.model.API.personalizationmodule.LinkedTradeLine
import com.calravex.util.Constants

data class CreditUsageCardItem(
        val bureau: Constants.Bureau,
        val isPremiumUser: Boolean,
        val isFreeTrialPeriod: Boolean,
        val is3BPaidUser: Boolean,
        val hasUpdateButton: Boolean,
        val openCreditCardTradeLine: TradeLineDetails,
        val accountType: String,
        var position: Int,
        val formattedReportDate: String?) : LinkedTradeLine {

    /**
     * Read from the wrapped trade line on every access rather than stored.
     */
    override val idHash: String? get() {
        return openCreditCardTradeLine.idHash
    }

}
