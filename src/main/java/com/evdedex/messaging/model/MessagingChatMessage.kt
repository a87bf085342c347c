package com.evdedex.messaging.model

import com.evdedex.infra.utils.EncryptionVersion

/**
 * One chat message as the messaging database keeps it: who sent it, its text, when, in which
 * dialog, its event id, its type and its delivery state.
 */
class MessagingChatMessage(
    val originatorId: String?,
    val text: String?,
    val timeStamp: Long,
    val dialogId: String?,
    val eventId: String,
    val messageType: MessageType,
    var messageState: MessageState,
    val serverSequence: Int
) {
    /** The MIME type of the text ("text/plain" when not given). */
    var contentType: String = "text/plain"
    var encryptionVersion: EncryptionVersion = EncryptionVersion.NONE

    constructor(
        originatorId: String?, text: String?, timeStamp: Long, dialogId: String?, eventId: String,
        messageType: MessageType, messageState: MessageState, serverSequence: Int, contentType: String,
        encryptionVersion: EncryptionVersion
    ) : this(originatorId, text, timeStamp, dialogId, eventId, messageType, messageState, serverSequence) {
        this.contentType = contentType
        this.encryptionVersion = encryptionVersion
    }

    /** A message made on the device, which has no server sequence yet (-1). */
    constructor(
        originatorId: String?, text: String?, timeStamp: Long, dialogId: String?, eventId: String,
        messageType: MessageType, messageState: MessageState, encryptionVersion: EncryptionVersion
    ) : this(originatorId, text, timeStamp, dialogId, eventId, messageType, messageState, -1) {
        this.encryptionVersion = encryptionVersion
    }
    /** Where the message sorts among messages of the same time (welcome and divider messages use negative orders). */
    var sortOrder: Int = 0

    /** The file that goes with the message; none for a text message. */
    var fileMessage: models.FileMessage? = null

    /** The row id in the messages table; -1 until stored. */
    var localId: Long = -1L
    var conversationId: String? = null
    var brandId: String? = null

    override fun toString(): String = "MessagingChatMessage(eventId=$eventId, type=$messageType, state=$messageState)"

    enum class MessageType {
        CONSUMER,
        CONSUMER_IMAGE,
        CONSUMER_DOCUMENT,
        CONSUMER_VOICE,
        AGENT,
        AGENT_URL,
        AGENT_IMAGE,
        AGENT_FORM,
        AGENT_MARKDOWN_HYPERLINK,
        AGENT_STRUCTURED_CONTENT,
        BRAND,
        SYSTEM_RESOLVED,
        SYSTEM_DIALOG_RESOLVED,
        CONTROLLER_SYSTEM,
        QUARARA;

        companion object {
            @JvmStatic
            fun isConsumer(type: MessageType): Boolean =
                type == CONSUMER || isConsumerFile(type)

            @JvmStatic
            fun isConsumerFile(type: MessageType): Boolean =
                type == CONSUMER_IMAGE || type == CONSUMER_DOCUMENT || type == CONSUMER_VOICE
        }
    }

    enum class MessageState {
        PENDING,
        QUEUED,
        RECEIVED,
        READ,
        ERROR,
        OFFLINE,
        /** Form messages: the form expired, was submitted, or was opened. */
        EXPIRED,
        SUBMITTED,
        VIEWED,
        /** Sent to the server, not yet acknowledged as received. */
        SENT
    }
}
