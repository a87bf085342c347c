/*
 * Credit usage summary module whose additionalData is required and holds summary totals plus
 * optional actions.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action

class CreditUsageSummaryModule(moduleName: String, moduleType: String, position: Int, enabled: Boolean,
                               val additionalData: AdditionalData) : Module(moduleName, moduleType, position, enabled) {

    /**
     * actions may be null, which is distinct from an empty list.
     */
    data class AdditionalData(val creditUsageSummary: CreditUsageSummary, val actions: List<Action>?)

    /**
     * Unlike CreditUsage.CreditUsageSummary, grade here is a plain String and avoidSpendingOver
     * may be null.
     */
    data class CreditUsageSummary(val totalBalance: Int,
                                  val totalCreditLimit: Int,
                                  val utilizationPercentage: Int,
                                  val avoidSpendingOver: Int?,
                                  val grade: String)
}
