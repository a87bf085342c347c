/*
 * Requests a chat session id from the backend for a given Cognigy session id. It builds a
 * LoginRequest carrying an API key chosen by the selected environment, then sends it through
 * RestClient.safeCall. The response is converted to a Kotlin Result holding only the response's
 * sessionId.
 */
package com.calravex.creditbase.data.cognigy

import com.calravex.sdk.model.API.LoginRequest
import com.calravex.sdk.model.API.LoginResponse
import com.calravex.sdk.util.RestClient
import com.calravex.util.CSPreferences
import com.calravex.util.RemoteConfigManager
import com.calravex.util.isNullOrEmptyWithDefault
import com.calravex.util.toKtResult
import javax.inject.Inject

class CognigySessionDataSource @Inject constructor(
    private val restClient: RestClient
) {

    /**
     * Only a selected environment equal to PROD, ignoring case (so "prod" also matches), uses the
     * prod remote-config key; every other environment uses the preprod one, each passed to
     * isNullOrEmptyWithDefault with its constant default.
     */
    private fun getChatApiKey(): String =
        if (CSPreferences.getSelectedEnvironment().equals(PROD, ignoreCase = true))
            isNullOrEmptyWithDefault(RemoteConfigManager.prodCognigyChatApiKey,DEFAULT_PROD_CHAT_API_KEY)
        else
            isNullOrEmptyWithDefault(RemoteConfigManager.preprodCognigyChatApiKey, DEFAULT_PREPROD_CHAT_API_KEY)

    suspend fun getCognigySessionsChatId(cognigySessionId:String): Result<String?> {
        val request = LoginRequest(
            apiKey = getChatApiKey()
        )

        val result = restClient.safeCall {
            restClient.getCalraVexClient().cognigySessionsChat(
                restClient.apiVersion, cognigySessionId, request
            )
        }.toKtResult()

        // A success with a null body still succeeds with a null id, and a failure lacking an
        // exception gets a bare Throwable, so a failure always has a cause.
        val finalResult = if(result.isSuccess) {
            Result.success(result.getOrNull()?.sessionId)
        } else {
            Result.failure(result.exceptionOrNull() ?: Throwable())
        }
        // clear runs after the result has been mapped, on both the success and failure branches.
        request.clear()
        return finalResult
    }

    companion object {
        private const val PROD = "PROD"
        private const val DEFAULT_PROD_CHAT_API_KEY = "<PROD_COGNIGY_CHAT_API_KEY>"
        private const val DEFAULT_PREPROD_CHAT_API_KEY = "<PREPROD_COGNIGY_CHAT_API_KEY>"
    }

}
