package chat

import com.google.gson.annotations.SerializedName

/**
 * The body of a message that the user sends to the chatbot.
 */
data class ChatMessageRequest(
    @SerializedName("message")
    val message: String
)
