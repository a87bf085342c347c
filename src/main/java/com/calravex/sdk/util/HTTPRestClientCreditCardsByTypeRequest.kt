/*
 * Fetches the unfiltered card list for a type from version v2 of the API, adding the client's type
 * and passing every other argument through unchanged.
 */
package com.calravex.sdk.util

internal class HTTPRestClientCreditCardsByTypeRequest(
    private val client: HTTPRestClient,
    private val sessionId: String?,
    private val sessionIdentifier: String?,
    private val type: String?,
    private val category: String?,
    private val creditScore: Int?,
    private val totalMonthlyPayment: Int?,
    private val displayArea: String?,
    private val sort: String?,
    private val cciVersion: String?,
    private val guaranteeBadge: Boolean
) {
    /**
     * totalMonthlyPayment goes out as monthlySpending, and no filter parameters are given here, so
     * they take whatever defaults getAllCreditCardsByType declares.
     */
    suspend operator fun invoke() = client.api.getAllCreditCardsByType(
        version = "v2",
        sessionId = sessionId,
        sessionIdentifier = sessionIdentifier,
        clientType = client.clientType,
        type = type,
        category = category,
        creditScore = creditScore,
        monthlySpending = totalMonthlyPayment,
        displayArea = displayArea,
        sort = sort,
        cciVersion = cciVersion,
        guaranteeBadge = guaranteeBadge,
    )
}
