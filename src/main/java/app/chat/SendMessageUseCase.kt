/*
 * Sends the user's text to the chat repository as a ChatMessageRequest, suspending until the call
 * returns.
 */
package app.chat

import chat.ChatMessageRequest
import com.calravex.ui.ai.data.repository.ChatRepository
import javax.inject.Inject

class SendMessageUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) {

    suspend operator fun invoke(message: String) =
        chatRepository.sendChatMessage(ChatMessageRequest(message))

}
