package contracts

import app.conversation.Conversation

/** The offline engine's store of conversations: the offline placeholder conversation and the count of real ones. */
interface ConversationRepository {
    fun getOrCreateOfflineConversation(targetId: String, brandId: String, ttr: Long): Conversation
    fun getRealConversationCount(): Int
    fun removeOfflineConversation(targetId: String)
}
