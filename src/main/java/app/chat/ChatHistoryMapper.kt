/*
 * Converts stored chat items into ChatMessage values, flagging the user's requests as true.
 */
package app.chat

import chat.ChatMessage
import chatitem.ChatItem
import com.calravex.ui.ai.data.repository.ChatRepository
import javax.inject.Inject

class ChatHistoryMapper @Inject constructor(private val chatRepository: ChatRepository) {
    /**
     * Returns null when the repository does. A response without text becomes an empty message, and
     * any other item kind is dropped.
     */
    fun getMessageItems(): List<ChatMessage>? =
        chatRepository.getMessages()?.mapNotNull { chatItem ->
            when (chatItem) {
                is ChatItem.Response -> ChatMessage(chatItem.response?.text.orEmpty(), false)
                is ChatItem.Request -> ChatMessage(chatItem.request.message, true)
                else -> null
            }
        }
}
