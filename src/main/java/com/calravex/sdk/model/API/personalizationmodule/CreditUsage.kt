/*
 * Models a credit usage breakdown. The action list goes to the CreditFactorBreakdown parent, while
 * the summary figures stay on this class.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.Action
import com.calravex.ui.profile.Grade

class CreditUsage(
    /**
     * Collection of actions for the user to perform.
     */
    tasks: List<Action>?,
    /**
     * Summary of the user's credit usage.
     */
    val creditUsageSummary: CreditUsageSummary) :
    CreditFactorBreakdown(tasks) {

    /**
     * Immutable value holder for balance, limit, suggested maximum amount and percentage,
     * utilization, open card account count and a Grade. Being a data class, it gets value equality
     * and copy.
     */
    data class CreditUsageSummary(val balance: Int,
                                  val creditLimit: Int,
                                  val currentUsageOverSuggested: Int,
                                  val grade: Grade,
                                  val suggestedMaxAmount: Int,
                                  val suggestedMaxPercentage: Int,
                                  val utilizationPercentage: Int,
                                  val totalOpenCcAccounts: Int)

}
