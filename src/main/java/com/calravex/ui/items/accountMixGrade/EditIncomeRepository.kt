package com.calravex.ui.items.accountMixGrade

import com.calravex.sdk.model.API.IncomeSource
import com.calravex.sdk.model.API.ServerError
import com.calravex.sdk.model.User
import com.calravex.sdk.util.RestClient
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

/**
 * Saves the user's annual income; the result holds the updated user or the server's error.
 */
class EditIncomeRepository @Inject constructor(private val restClient: RestClient) {

    suspend fun setIncome(annualIncome: Int, incomeSource: IncomeSource): Pair<User?, ServerError?> =
        suspendCoroutine { continuation ->
            restClient.updateAnnualIncome(annualIncome, incomeSource) { user, error ->
                continuation.resume(user to error)
            }
        }
}
