/*
 * Clears the chat by reinitializing the chatbot through the repository.
 */
package app.chat

import com.calravex.ui.ai.data.repository.ChatRepository
import javax.inject.Inject

class ClearChatUseCase @Inject constructor(
    private val chatRepository: ChatRepository
) {

    suspend operator fun invoke() =
        chatRepository.initChatbot()

}
