package cache

import app.conversation.Conversation

/** The conversations cache by conversation id, as the conversation manager keeps it (the offline engine reads and writes through it). */
interface ConversationListener {
    fun getCachedConversation(conversationId: String): Conversation?

    fun cacheConversation(conversation: Conversation)

    /** Drops the cached conversation when it belongs to [brandId]. */
    fun removeConversationFromCache(brandId: String, oldConversationId: String)
}
