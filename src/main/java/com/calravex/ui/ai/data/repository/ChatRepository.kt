/*
 * Serves chat data from a memory data source first and falls back to the network data source,
 * copying successful network results into memory as their flows are collected.
 */
package com.calravex.ui.ai.data.repository

import com.calravex.sdk.util.HTTPRestClient
import com.calravex.ui.ai.data.datasource.ChatDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach
import chat.ChatInitResponse
import chat.ChatMessageRequest
import chat.ChatMessageResponse
import javax.inject.Inject
import javax.inject.Named

/**
 * Combines a memory data source and a network data source; successful network results
 * are stored in the memory data source.
 */
class ChatRepository @Inject constructor(
    @Named("memory") private val chatMemoryDataSource: ChatDataSource,
    @Named("network") private val chatNetworkDataSource: ChatDataSource
) {
    /**
     * Read once when the repository is built, so getMessages hands out this same reference for the
     * repository's whole life.
     */
    private val messages = chatMemoryDataSource.messages

    /**
     * Returns the messages held by the memory data source.
     */
    fun getMessages() = messages

    /**
     * A non-null memory flow is returned as it is and the network is not called. Otherwise each
     * Success from the network flow is stored in memory, and other results pass through untouched.
     * If both sources return null, an empty flow is returned, so callers never get null.
     */
    suspend fun initChatbot(): Flow<HTTPRestClient.Result<ChatInitResponse>> {
        return chatMemoryDataSource.initChatbot()
            ?: chatNetworkDataSource.initChatbot()?.onEach {
            if (it is HTTPRestClient.Result.Success<*>) {
                chatMemoryDataSource.emitResult(
                    it
                )
            }
        } ?: emptyFlow()
    }

    suspend fun sendChatMessage(messageRequest: ChatMessageRequest): Flow<HTTPRestClient.Result<ChatMessageResponse>> {
        // Runs before the network call, whatever the send's outcome.
        chatMemoryDataSource.removeMessage(messageRequest)
        return chatNetworkDataSource.sendMessage(messageRequest)?.onEach {
            when (it) {
                is HTTPRestClient.Result.Success<*> -> {
                    // Stored only when the returned flow is collected.
                    chatMemoryDataSource.addMessage(it.data as ChatMessageResponse?)
                }

                else -> {}
            }
        } ?: emptyFlow()
    }
}
