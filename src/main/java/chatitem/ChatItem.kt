package chatitem

import chat.ChatMessageRequest
import chat.ChatMessageResponse

/**
 * One entry of the chat kept in memory: a message the user sent, or the chatbot's answer to it.
 */
sealed class ChatItem {
    data class Request(val request: ChatMessageRequest) : ChatItem()

    data class Response(val response: ChatMessageResponse?) : ChatItem()
}
