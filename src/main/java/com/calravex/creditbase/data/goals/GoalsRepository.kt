/*
 * Loads goals through GoalsDataSource, keeps only the actions that may be shown, and holds the
 * result in memory so later calls skip the data source. Only getGoals fills the cache;
 * getActionsByType only reads it, and clearCache empties it. Auto-loan data is read from the REST
 * client and never cached.
 */
package com.calravex.creditbase.data.goals

import com.calravex.sdk.model.Action
import com.calravex.sdk.model.AutoLoan
import com.calravex.sdk.model.DebtAnalysisAccount
import com.calravex.sdk.model.Goal
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.util.extensions.toScoreOverTimeData
import javax.inject.Inject

class GoalsRepository @Inject constructor(
    private val goalsDataSource: GoalsDataSource,
    private val restClient: HTTPRestClient
) {

    /**
     * Null means not loaded; once set, getGoals returns it even when isRefresh is true, so a
     * refetch needs clearCache first.
     */
    private var goalsCache: List<Goal>? = null

    suspend fun getActionDetails(userId: String, sessionId: String, tag: String, isRefresh: Boolean): Action? {
        return goalsDataSource.getActionDetails(userId, sessionId, tag, isRefresh).getOrNull()
    }

    fun getOpenAutoLoanAccount(): DebtAnalysisAccount? {
        // Gives null if any link in the chain is missing or no account has status "Open" in any
        // letter case, such as "OPEN".
        return restClient.dorbeRa
            ?.debtAnalysis
            ?.autoLoanDebt
            ?.accountsList
            ?.find { it.status.equals("Open", ignoreCase = true) }
    }

    suspend fun getGoals(userId: String, sessionId: String, isRefresh: Boolean): List<Goal> {
        goalsCache?.let { return it }

        // A failed fetch becomes an empty list, which is not cached.
        val goalsResponse = goalsDataSource.getGoals(userId, sessionId, isRefresh).getOrNull()
            ?: return emptyList()
        // A response whose goals are null gives an empty list that is still cached.
        val rawGoals = goalsResponse?.goals ?: emptyList()

        // Goals left with no visible actions are dropped.
        val filteredGoals = rawGoals.map { goal ->
            goal.copy(
                actions = goal.actions.filter { action -> shouldShowAction(action) }
            )
        }.filter { goal -> goal.actions.isNotEmpty() }

        goalsCache = filteredGoals
        return filteredGoals
    }

    private fun shouldShowAction(action: Action): Boolean {
        if (action.name == "CREDIT_REPAIR_EXPERT") {
            val scoreOverTime = action.simulationsResponse
                ?.successful
                ?.firstOrNull()
                ?.toScoreOverTimeData()
            // Missing simulation data counts as 0, which hides the action; a scoreChange of 15
            // keeps it, while 0 or -3 removes it.
            val delta = scoreOverTime?.scoreOverTime6?.firstOrNull()?.scoreChange ?: 0
            if (delta <= 0) return false
        }
        if (action.name == "SELF_LENDER_SCORE_OVER_TIME" && !restClient.canShowSelfLenderOverTime()) {
            return false
        }
        return true
    }

    fun getActionsByType(actionType: String): List<Goal> {
        val goals = goalsCache ?: emptyList()
        // Only IMPROVE_YOUR_SCORE goals are searched, and goals with no action named actionType
        // are dropped.
        return goals
            .filter { it.name == "IMPROVE_YOUR_SCORE" }
            .map { goal -> goal.copy(actions = goal.actions.filter { it.name == actionType }) }
            .filter { it.actions.isNotEmpty() }
    }

    fun getTopRefinanceOption(): AutoLoan? = restClient.topRefinanceOption

    fun clearCache() {
        goalsCache = null
    }
}
