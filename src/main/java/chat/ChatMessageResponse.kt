package chat

import com.google.gson.annotations.SerializedName

/**
 * The chatbot's answer to one message.
 */
data class ChatMessageResponse(
    @SerializedName("text")
    val text: String
)
