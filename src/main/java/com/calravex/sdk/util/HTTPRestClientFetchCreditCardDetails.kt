/*
 * Requests a credit card's details by passing the caller's values, the client's clientType and a
 * fixed "v2" argument to the client's api, returning the raw Retrofit response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.CreditCard
import retrofit2.Response

internal suspend fun HTTPRestClient.fetchCreditCardDetails(
    sessionId: String?,
    sessionIdentifier: String?,
    creditCardId: String,
    guaranteeBadge: Boolean
): Response<CreditCard> =
    api.getCreditCardDetails(
        "v2",
        sessionId,
        sessionIdentifier,
        creditCardId,
        clientType,
        guaranteeBadge
    )
