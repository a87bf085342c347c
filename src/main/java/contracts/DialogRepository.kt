package contracts

import app.conversation.ActiveDialog

/** The offline engine's store of dialogs: the active one, the open one of a brand, and the offline placeholder dialog. */
interface DialogRepository {
    fun getActiveDialog(): ActiveDialog?
    fun getOrCreateOfflineDialog(targetId: String, brandId: String, conversationId: String, requestId: Long): ActiveDialog
    fun getOpenDialog(brandId: String): ActiveDialog?
    fun removeOfflineDialog(targetId: String)
}
