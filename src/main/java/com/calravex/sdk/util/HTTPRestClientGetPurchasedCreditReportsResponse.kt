/*
 * Fetches purchased credit reports through api with the fixed version "v2" and both session
 * values, returning Retrofit's raw Response.
 */
package com.calravex.sdk.util

import com.calravex.sdk.model.PurchasedCreditReportsResponse
import retrofit2.Response

suspend fun HTTPRestClient.getPurchasedCreditReportsResponse(sessionId: String, sessionIdentifier: String): Response<PurchasedCreditReportsResponse> = api.getPurchasedCreditReports("v2", sessionId, sessionIdentifier)
