// Stand-in for the chat SDK's conversation history fetcher (a vendor messaging SDK that fetches a
// closed conversation's messages from its history servers, UMS or INCA; no registry serves it).
// There is no server here, so nothing is fetched.
package com.evdedex.messaging.commands.tasks

import app.conversation.Conversation
import core.Messaging

class FetchConversationManager(private val messaging: Messaging) {

    /** The history server a conversation's messages come from. */
    enum class DATA_SOURCE {
        UMS,
        INCA
    }

    /** Asks the history server for a closed conversation's messages; not connected, so none come. */
    fun fetchClosedConversation(conversation: Conversation) {
    }
}
