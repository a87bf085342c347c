// Stand-in for the chat SDK's conversation time-to-respond timer (a vendor messaging SDK; no registry
// serves it): it counts down the TTR that the SDK's server sets for a conversation. No server sets
// one here, so the timer never runs and no duration can be estimated.
package app.conversation

class ConversationTimer {
    fun update(brandId: String?, availability: Long) {
    }

    fun pause(accountId: String?) {
    }

    fun resume() {
    }

    fun stop(conversationId: String?) {
    }

    fun cancel() {
    }

    fun clear() {
    }

    fun onConversationClosed() {
    }

    /** The estimated time to respond; -1, since no TTR is known. */
    fun estimateDuration(conversationId: String?, sdkStartTime: Long, agentSpeakDuration: Long,
                         agentTypingDuration: Long, visitorDuration: Long): Long = -1L
}
