/*
 * Runs a credit score simulation on the server for the current user. It keeps no state between
 * calls. simulateScore passes the stored ssn and email2, plus each ScoreSimulationModel field,
 * into the client call inside restClient.safeCall. The outcome is converted with toResult.
 */
package com.calravex.creditbase.data

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.model.API.InHouseSimulationResponse
import com.calravex.sdk.model.API.ScoreSimulationModel
import com.calravex.sdk.util.RestClient
import com.calravex.util.toResult
import javax.inject.Inject

class ScoreSimulationDataSource @Inject constructor(
    private val restClient: RestClient,
    private val credentialsDataStore: UserPreferences
) {
    suspend fun simulateScore(model: ScoreSimulationModel): Result<InHouseSimulationResponse> {
        val result = restClient.safeCall {
            // Fields are passed by position, so this order must match the client's parameter
            // order. Otherwise values reach the wrong parameters.
            restClient.getCalraVexClient().simulateScore(
                restClient.apiVersion,
                credentialsDataStore.ssn,
                credentialsDataStore.email2,
                model.addInquiries,
                model.newPersonalLoan,
                model.newCreditCard,
                model.decreaseCreditCardBalance,
                model.increaseCreditCardBalance,
                model.delinquencyDays,
                model.removeLatePayments,
                model.closeOldestCCTradeline,
                model.decreaseCreditUtilization,
                model.newCreditRepairEnrollment,
                model.addNegativeMarks,
                model.payOffCreditCardBalance
            )
        }
        return result.toResult()
    }
}
