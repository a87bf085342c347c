package app.conversation

import android.database.Cursor
import com.evdedex.api.response.types.CSAT
import com.evdedex.api.response.types.CloseReason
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
    var unreadMessagesCount: Int = 0
    var startTimestamp: Long = 0L
    var closeReason: CloseReason? = null
    var endTimestamp: Long = 0L
    /** Whether the satisfaction survey was shown after the conversation closed. */
    var csatStatus: CSAT.CSAT_SHOW_STATUS = CSAT.CSAT_SHOW_STATUS.NO_VALUE
    /** Update requests sent for the conversation and not yet answered. */
    var requestsInProgress: Int = 0
    /** The conversation's time-to-respond timer. */
    val timer = ConversationTimer()

    fun isOpen(): Boolean = state == ConversationState.OPEN

    /** A conversation as the server's data describes it. */
    constructor(data: ConversationData) : this(data.targetId, data.brandId) {
        data.conversationId?.let { conversationId = it }
        data.state?.let { state = it }
        data.ttrType?.let { ttrType = it }
        requestId = data.requestId
        unreadMessagesCount = data.unreadMessagesCount
        startTimestamp = data.startTimestamp
        closeReason = data.closeReason
        endTimestamp = data.endTimestamp
        ownerId = data.ownerId
    }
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
        unreadMessagesCount = cursor.getInt(cursor.getColumnIndexOrThrow("unread_msg_count"))
        startTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp"))
        cursor.getColumnIndex("close_reason").takeIf { it >= 0 }?.let { column ->
            closeReason = cursor.getInt(column).takeIf { it >= 0 }?.let { CloseReason.parse(it) }
        }
        cursor.getColumnIndex("end_timestamp").takeIf { it >= 0 }?.let { endTimestamp = cursor.getLong(it) }
        cursor.getColumnIndex("csat_status").takeIf { it >= 0 }?.let { csatStatus = CSAT.CSAT_SHOW_STATUS.parse(cursor.getInt(it)) }
        cursor.getColumnIndex("concurrent_requests_counter").takeIf { it >= 0 }?.let { requestsInProgress = cursor.getInt(it) }
    }
}
