package chat

import com.google.gson.annotations.SerializedName

/**
 * The greeting that the chatbot sends when a conversation starts.
 */
data class ChatInitResponse(
    @SerializedName("text")
    val text: String
)
