/*
 * Fetches one credit card's details from version v2 of the API, passing the session values, card
 * id, client type and badge flag.
 */
package com.calravex.sdk.util

internal class HTTPRestClientCreditCardDetailsRequest(
    private val client: HTTPRestClient,
    private val sessionId: String?,
    private val sessionIdentifier: String?,
    private val creditCardID: String,
    private val guaranteeBadge: Boolean
) {
    suspend operator fun invoke() = client.api.getCreditCardDetails(
        "v2",
        sessionId,
        sessionIdentifier,
        creditCardID,
        client.clientType,
        guaranteeBadge
    )
}
