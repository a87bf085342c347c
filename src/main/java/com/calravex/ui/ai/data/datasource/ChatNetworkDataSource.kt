/*
 * Sends chatbot init and message requests to the network through the CalraVex client. Each call
 * wraps the request in restClient.safeFlowCall and returns that flow, tagged with version "v2" and
 * two session values taken from the user preferences.
 */
package com.calravex.ui.ai.data.datasource

import com.calravex.creditbase.domain.UserPreferences
import com.calravex.sdk.util.HTTPRestClient
import com.calravex.sdk.util.RestClient
import kotlinx.coroutines.flow.Flow
import chat.ChatInitResponse
import chat.ChatMessageRequest
import chat.ChatMessageResponse
import javax.inject.Inject

class ChatNetworkDataSource @Inject constructor(
    private val credentialsDataStore: UserPreferences,
    private var restClient: RestClient
) : ChatDataSource {
    /**
     * The preference values are read inside the block given to safeFlowCall, not when this method
     * is entered; a null ssn is sent as an empty string, while email2 is passed as it is.
     */
    override suspend fun sendMessage(messageRequest: ChatMessageRequest): Flow<HTTPRestClient.Result<ChatMessageResponse>>? {
        return restClient.safeFlowCall {
            restClient.getCalraVexClient().sendChatbotMessage(version = "v2", sessionId = credentialsDataStore.ssn.orEmpty(), sessionIdentifier = credentialsDataStore.email2, body = messageRequest)
        }
    }

    override suspend fun initChatbot(): Flow<HTTPRestClient.Result<ChatInitResponse>>? {
        return restClient.safeFlowCall { restClient.getCalraVexClient().getChatbotInit(version = "v2", sessionId = credentialsDataStore.ssn.orEmpty(), sessionIdentifier = credentialsDataStore.email2) }
    }
}
