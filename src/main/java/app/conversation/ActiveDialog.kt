package app.conversation

import android.database.Cursor
import com.evdedex.api.response.model.MultiDialog
import com.evdedex.api.response.types.DialogState
import com.evdedex.api.response.types.DialogType
import com.evdedex.api.response.types.TTRType

/**
 * One dialog of a conversation, as the messaging database keeps it in its "dialogs" table.
 */
class ActiveDialog(var targetId: String, var brandId: String) {
    var dialogId: String = ""
    var conversationId: String? = null
    /** The agent assigned to the dialog, once one is. */
    var agentId: String? = null
    var channelType: MultiDialog.ChannelType = MultiDialog.ChannelType.MESSAGING
    var dialogType: DialogType = DialogType.MAIN
    var state: DialogState = DialogState.OPEN
    var ttrType: TTRType = TTRType.NORMAL
    var unreadMsgCount: Int = 0
    var requestId: Long = 0L
    var startTimestamp: Long = 0L
    var lastServerSequence: Int = -1
    /** When the dialog closed; 0 while open. */
    var endTimestamp: Long = 0L

    /** The assigned agent's details; its name is not known until its profile comes. */
    fun getAgentDetails(): conversation.AgentInfo? = agentId?.let { conversation.AgentInfo(it, null) }

    val isClosed: Boolean
        get() = state == DialogState.CLOSE

    /** The dialog is open (not pending, queued or closed). */
    fun isActive(): Boolean = state == DialogState.OPEN

    /** Reads one row of the "dialogs" table. */
    constructor(cursor: Cursor) : this(
        cursor.getString(cursor.getColumnIndexOrThrow("target_id")),
        cursor.getString(cursor.getColumnIndexOrThrow("brand_id"))
    ) {
        dialogId = cursor.getString(cursor.getColumnIndexOrThrow("dialog_id"))
        conversationId = cursor.getString(cursor.getColumnIndexOrThrow("conversation_id"))
        channelType = MultiDialog.ChannelType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("channel_type")))
        dialogType = DialogType.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("dialog_type")))
        state = DialogState.values()[cursor.getInt(cursor.getColumnIndexOrThrow("state"))]
        ttrType = TTRType.values()[cursor.getInt(cursor.getColumnIndexOrThrow("ttr_type"))]
        unreadMsgCount = cursor.getInt(cursor.getColumnIndexOrThrow("unread_msg_count"))
        requestId = cursor.getLong(cursor.getColumnIndexOrThrow("request_id"))
        startTimestamp = cursor.getLong(cursor.getColumnIndexOrThrow("start_timestamp"))
        lastServerSequence = cursor.getInt(cursor.getColumnIndexOrThrow("last_server_sequence"))
    }

    companion object {
        @JvmStatic
        fun isClosedBySystem(closeReason: com.evdedex.api.response.types.CloseReason?): Boolean =
            closeReason == com.evdedex.api.response.types.CloseReason.SYSTEM

        /** Closed by the system or a timeout rather than by the consumer or an agent. */
        @JvmStatic
        fun isAutoClosed(closeReason: com.evdedex.api.response.types.CloseReason?): Boolean =
            closeReason == com.evdedex.api.response.types.CloseReason.SYSTEM || closeReason == com.evdedex.api.response.types.CloseReason.TIMEOUT
    }

    override fun toString(): String = "ActiveDialog(dialogId=$dialogId, conversationId=$conversationId, state=$state)"
}
