package chat

/**
 * One message of the chat screen, from the user or from the chatbot.
 */
data class ChatMessage(
    val text: String,
    val isUser: Boolean
)
