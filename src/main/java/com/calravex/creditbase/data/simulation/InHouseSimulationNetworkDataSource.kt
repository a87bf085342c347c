/*
 * Requests an in-house credit simulation through RestClient, tagging it with identifiers read from
 * UserPreferences, and hands back a Result.
 */
package com.calravex.creditbase.data.simulation

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.InHouseSimulationResponse
import com.calravex.sdk.util.RestClient
import com.calravex.util.toResult
import javax.inject.Inject

class InHouseSimulationNetworkDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) :
    InHouseSimulationApi {
    override suspend fun getInHouseSimulation(
        predictedCreditLimit: Int?,
        newCreditEnrollment: Boolean?,
        newPersonalLoan: Int?,
        addInquiries: Int?
    ): Result<InHouseSimulationResponse> {
        // The request runs inside safeCall and toResult converts the outcome, so callers get a
        // Result rather than the raw response.
        return restClient.safeCall {
            // predictedCreditLimit is sent as newCreditCard, and null arguments pass through
            // unchanged.
            restClient.getCalraVexClient().getInHouseSimulation(
                version = restClient.apiVersion,
                sessionId = credentialsDataStore.ssn,
                sessionIdentifier = credentialsDataStore.email2,
                addInquiries = addInquiries,
                newCreditCard = predictedCreditLimit,
                newPersonalLoan = newPersonalLoan,
                newCreditRepairEnrollment = newCreditEnrollment
            )
        }.toResult()
    }
}
