package cache

import app.conversation.ActiveDialog
import app.conversation.ConversationData
import core.DataBaseCommand
import java.util.concurrent.ConcurrentHashMap

/** The dialogs seen this run, by dialog id, and which one is active. */
class DialogsCache {
    private val dialogs = ConcurrentHashMap<String, ActiveDialog>()

    @Volatile
    var activeDialog: ActiveDialog? = null

    fun getDialog(dialogId: String): ActiveDialog? = dialogs[dialogId]

    fun updateDialog(dialog: ActiveDialog) {
        dialogs[dialog.dialogId] = dialog
    }

    /** Whether the device has no network, so a brand's dialogs can't be brought up to date. */
    fun isOffline(brandId: String?): Boolean = !com.evdedex.infra.NetworkStatus.isConnected()

    /** The held open dialog of a conversation, if any. */
    fun queryActiveDialog(conversationId: String?): DataBaseCommand<ActiveDialog?> = DataBaseCommand {
        dialogs.values.firstOrNull { it.conversationId == conversationId && !it.isClosed }
    }

    fun getDialogsForConversation(conversationId: String?): ArrayList<ActiveDialog> =
        ArrayList(dialogs.values.filter { it.conversationId == conversationId })

    fun removeDialog(targetId: String, dialogId: String) {
        dialogs[dialogId]?.takeIf { it.targetId == targetId }?.let { dialogs.remove(dialogId) }
        if (activeDialog?.dialogId == dialogId && activeDialog?.targetId == targetId) activeDialog = null
    }

    /**
     * Applies a conversation's data to the held dialogs of that conversation (by its id, else by
     * its key, the target id of a conversation still pending): the request id, and the
     * conversation id once known. Answers how many dialogs changed; [notify] is for a screen that
     * lists dialogs, which this cache has none of.
     */
    fun updateDialogs(data: ConversationData, notify: Boolean): DataBaseCommand<Int> = DataBaseCommand {
        val matching = dialogs.values.filter {
            if (data.conversationId != null) it.conversationId == data.conversationId else it.targetId == data.conversationKey
        }
        matching.forEach { dialog ->
            dialog.requestId = data.requestId
            if (data.conversationId != null) dialog.conversationId = data.conversationId
        }
        matching.size
    }
}
