package com.calravex.sdk.util

import com.calravex.sdk.model.API.ScoreRefreshResponse

import retrofit2.Response

// Start the server refresh request using the active session.
suspend fun fetchScoreRefresh(
    client: HTTPRestClient,
    sessionId: String,
    sessionIdentifier: String
): Response<ScoreRefreshResponse> = client.api.refreshCreditScore("v2", sessionId, sessionIdentifier)
