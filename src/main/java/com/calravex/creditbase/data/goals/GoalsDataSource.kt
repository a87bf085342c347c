/*
 * Calls the REST API's goals and action-details endpoints, attaching the API version plus the ssn
 * and email2 values from UserPreferences to each request. Each request runs inside
 * restClient.safeCall and its outcome is converted by toKtResult.
 */
package com.calravex.creditbase.data.goals

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.util.RestClient
import com.calravex.util.toKtResult
import javax.inject.Inject

class GoalsDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {
    /**
     * The credentials are read inside the lambda, so they take whatever values UserPreferences
     * holds when the call runs.
     */
    suspend fun getGoals(rankingType: String, cciVersion: String, guaranteeBadge: Boolean) = restClient.safeCall {
        restClient.getApi().getGoals(
            restClient.apiVersion,
            credentialsDataStore.ssn,
            credentialsDataStore.email2,
            rankingType,
            cciVersion,
            guaranteeBadge
        )
    }.toKtResult()

    /**
     * Takes the same arguments as getGoals, with actionName placed right after the credentials.
     */
    suspend fun getActionDetails(actionName: String, rankingType: String, cciVersion: String, guaranteeBadge: Boolean) = restClient.safeCall {
        restClient.getApi().getActionDetails(
            restClient.apiVersion,
            credentialsDataStore.ssn,
            credentialsDataStore.email2,
            actionName,
            rankingType,
            cciVersion,
            guaranteeBadge
        )
    }.toKtResult()
}
