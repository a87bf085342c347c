/*
 * Models a credit-age personalization module, made of the base Module fields plus a summary of
 * average credit age in months and the oldest and newest tradelines. AgeTradeLine describes the
 * age of one tradeline.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.creditbase.model.TradeLineDetails
import java.util.Date

class CreditAgeSummaryModule(
    moduleName: String,
    moduleType: String,
    position: Int,
    enabled: Boolean,
    val additionalData: AdditionalData
) : Module(moduleName, moduleType, position, enabled) {

    data class AdditionalData(val creditAgeSummary: CreditAgeSummary)

    data class CreditAgeSummary(val averageCreditAgeInMonths: Int, val oldestTradeline: TradeLineDetails, val newestTradeline: TradeLineDetails)

    data class AgeTradeLine(
        val idHash: String? = null,
        val grantedTradeAccountType: String?,
        val creditor: String?,
        val dateOpened: Date,
        val bureauTradelineAgeInMonths:BureauData<Int>?,
        val tradelineAgeInMonths: Int
    ) {
        /**
         * Returns the combined tradelineAgeInMonths, never a per-bureau value from
         * bureauTradelineAgeInMonths.
         */
        val monthsSinceOpened get() = tradelineAgeInMonths
    }
}
