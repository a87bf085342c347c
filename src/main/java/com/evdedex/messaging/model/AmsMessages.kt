package com.evdedex.messaging.model

import android.database.Cursor

/** Reads chat messages from rows of the messages table. */
object AmsMessages {

    /** Listeners of the messages store. */
    interface MessagesListener {
        /** Hears whether a message may be stored ([onResult]) and that the store is done ([onComplete]). */
        interface CompletionCallback {
            fun onResult(b: Boolean)
            fun onComplete()
        }
    }

    /** Which id loadMessages selects messages by. */
    enum class MessagesSortedBy {
        DialogId
    }

    @JvmStatic
    fun cursorToMessage(cursor: Cursor): MessagingChatMessage =
        MessagingChatMessage(
            cursor.getString(cursor.getColumnIndexOrThrow("originatorId")),
            cursor.getString(cursor.getColumnIndexOrThrow("text")),
            cursor.getLong(cursor.getColumnIndexOrThrow("timeStamp")),
            cursor.getString(cursor.getColumnIndexOrThrow("dialogId")),
            cursor.getString(cursor.getColumnIndexOrThrow("eventId")),
            MessagingChatMessage.MessageType.values()[cursor.getInt(cursor.getColumnIndexOrThrow("type"))],
            MessagingChatMessage.MessageState.values()[cursor.getInt(cursor.getColumnIndexOrThrow("status"))],
            cursor.getInt(cursor.getColumnIndexOrThrow("serverSequence"))
        ).apply {
            localId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
        }
}
