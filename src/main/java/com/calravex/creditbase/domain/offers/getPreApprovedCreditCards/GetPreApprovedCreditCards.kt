package com.calravex.creditbase.domain.offers.getPreApprovedCreditCards

import com.calravex.sdk.model.CreditCard
import com.calravex.sdk.util.RestClient

/**
 * The pre-approved credit cards the client holds for the user; none held gives an empty list.
 */
class GetPreApprovedCreditCards(private val restClient: RestClient) {
    suspend fun execute(): Result<List<CreditCard>> =
        Result.success(restClient.getPreApprovedCards().orEmpty())
}
