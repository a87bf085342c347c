package cache

import app.conversation.Conversation
import java.util.concurrent.ConcurrentHashMap

/** The conversations seen this run, by conversation id (the offline engine's conversation cache). */
class ConversationListener {
    private val conversations = ConcurrentHashMap<String, Conversation>()

    fun getConversation(conversationId: String): Conversation? = conversations[conversationId]

    fun updateConversation(conversation: Conversation) {
        conversations[conversation.conversationId] = conversation
    }

    fun removeConversation(targetId: String, conversationId: String) {
        conversations[conversationId]?.takeIf { it.targetId == targetId }?.let { conversations.remove(conversationId) }
    }
}
