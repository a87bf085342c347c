package app.chat

import chat.ChatMessage
import app.chat2.Message2
import com.calravex.ui.ai.data.repository.ChatRepository

class ChatHistoryMapper(private val chatRepository: ChatRepository) {
    /**
     * Gives null, not an empty list, when the repository has no messages. The flag is true only
     * for sent messages.
     */
    fun getMessageItems(): List<Message2>? =
        chatRepository.getMessages()?.map { chatMessage ->
            when (chatMessage) {
                is ChatMessage.Received -> Message2(chatMessage.text.value, false)
                is ChatMessage.Sent -> Message2(chatMessage.text.value, true)
            }
        }
}
