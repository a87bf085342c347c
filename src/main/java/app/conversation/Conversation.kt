package app.conversation

import android.database.Cursor
import com.evdedex.api.response.types.ConversationState
import com.evdedex.api.response.types.TTRType

/**
 * One conversation, as the messaging database keeps it in its "conversations" table.
 */
class Conversation(var targetId: String, var brandId: String) {
    var conversationId: String = ""
    var state: ConversationState = ConversationState.OPEN
    var ttrType: TTRType = TTRType.NORMAL
    var requestId: Long = 0L
    var unreadMsgCount: Int = 0
    var startTimestamp: Long = 0L
    /** The consumer who owns the conversation; null until the server names one. */
    var ownerId: String? = null
    /** The details of the conversation's agent, once known. */
    var agentDetails: conversation.AgentInfo? = null

    /** Reads one row of the "conversations" table. */
    constructor(cursor: Cursor) : this(
        cursor.getString(cursor.getColumnIndexOrThrow("target_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("brand_id"))
    ) {
        conversationId = cursor.getString(cursor.getColumnIndexOrThrow("conversation_id"))
        state = ConversationState.values()[cursor.getInt(cursor.getColumnIndexOrThrow("state"))]
        ttrType = TTRType.values()[cursor.getInt(cursor.getColumnIndexOrThrow("ttr_type"))]
        requestId = cursor.getLong(cursor.getColumnIndexOrThrow("request_id"))
        unreadMsgCount = cursor.getInt(cursor.getColumnIndexOrThrow("unread_msg_count"))
        startTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp"))
    }
}
