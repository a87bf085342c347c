package com.evdedex.messaging.model

import models.FileMessage

/** A chat message with the agent that sent it (null for the consumer's own) and its file, if any. */
class MessageWrapper(
    val messagingChatMessage: MessagingChatMessage,
    val agent: Agent?,
    val attachment: FileMessage?
) {
    /** The sending agent, by id. */
    class Agent(val id: String)
}
