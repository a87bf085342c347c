package cache

import app.conversation.ActiveDialog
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

    fun removeDialog(targetId: String, dialogId: String) {
        dialogs[dialogId]?.takeIf { it.targetId == targetId }?.let { dialogs.remove(dialogId) }
        if (activeDialog?.dialogId == dialogId && activeDialog?.targetId == targetId) activeDialog = null
    }
}
