/*
 * Keeps one placeholder dialog, with id OFFLINE_DIALOG and state OFFLINE, in the dialogs table and
 * the dialogs cache. getOrCreateOfflineDialog tries the cache, then a table query, then an insert,
 * and passes whichever dialog it got to updateDialog. getOpenDialog finds a real open dialog for a
 * brand by skipping both placeholder ids. removeOfflineDialog clears a target's placeholder from
 * table and cache, and getActiveDialog just reads the cache.
 */
package com.evdedex.messaging.offline

import android.content.ContentValues
import cache.DialogsCache
import com.evdedex.api.response.model.MultiDialog
import com.evdedex.api.response.types.DialogState
import com.evdedex.api.response.types.DialogType
import com.evdedex.api.response.types.TTRType
import contracts.DialogRepository
import app.conversation.ActiveDialog
import database.BaseManager
import app.logging.AppLogger

class OfflineDialogRepositoryImpl(
    private val dialogsCacheProvider: DialogsCache
) : BaseManager("dialogs"), DialogRepository {
    companion object {
        private const val TAG = "OfflineDialogRepositoryImpl"
    }

    override fun getActiveDialog(): ActiveDialog? {
        return dialogsCacheProvider.activeDialog
    }

    override fun getOrCreateOfflineDialog(targetId: String, brandId: String, conversationId: String, requestId: Long): ActiveDialog {
        // The cached offline dialog is reused only when it belongs to the same target and brand
        return dialogsCacheProvider.getDialog("OFFLINE_DIALOG")
            ?.let {
                // A cached dialog for another target or brand turns into null here, so the chain
                // falls through to the table lookup.
                if (it.targetId == targetId && it.brandId == brandId) {
                    return@let it
                }

                return@let null
            }
            ?.also {
                // On a cache hit the function returns from inside also, so the query and insert
                // branch below is never evaluated for that call.
                dialogsCacheProvider.updateDialog(it)
                return@getOrCreateOfflineDialog it
            }
            ?: (queryOfflineDialog(targetId, brandId, conversationId)
                ?: createOfflineDialog(targetId, brandId, conversationId, requestId))
                .also { dialogsCacheProvider.updateDialog(it) }
    }

    /**
     * Takes one row (limit "1", no ordering) for the brand whose state is the OPEN ordinal,
     * skipping the TEMP_DIALOG and OFFLINE_DIALOG placeholders. Any thrown error returns null
     * without logging, the same as no match.
     */
    override fun getOpenDialog(brandId: String): ActiveDialog? {
        try {
            database.query(
                null,
                "brand_id = ? AND state = ? AND dialog_id != ? AND dialog_id != ?",
                arrayOf(brandId, DialogState.OPEN.ordinal.toString(), "TEMP_DIALOG", "OFFLINE_DIALOG"),
                null,
                null,
                null,
                "1"
            )?.use {
                if (it.moveToFirst()) {
                    return ActiveDialog(it)
                }

                return null
            }

        } catch (e: Throwable) {
            return null
        }

        return null
    }

    override fun removeOfflineDialog(targetId: String) {
        // Filters on target and placeholder id but not brand, so this target's placeholder rows
        // for every brand are deleted before the cache entry is dropped.
        database.delete(
            "target_id = ? AND dialog_id = ?",
            arrayOf(targetId, "OFFLINE_DIALOG")
        )
        dialogsCacheProvider.removeDialog(targetId, "OFFLINE_DIALOG")
        AppLogger.debug(TAG, "Finished removing offline dialog")
    }

    /**
     * Builds the placeholder and inserts it at once. conversationId ties the dialog to the
     * caller's conversation, and the ttr argument becomes the request id.
     */
    private fun createOfflineDialog(appId: String, brandId: String, conversationId: String, ttr: Long): ActiveDialog {
        val dialog = ActiveDialog(appId, brandId).apply {
            this.conversationId = conversationId
            dialogId = "OFFLINE_DIALOG"
            channelType = MultiDialog.ChannelType.MESSAGING
            dialogType = DialogType.MAIN
            state = DialogState.OFFLINE
            ttrType = TTRType.NORMAL
            // insertDialog writes a literal -1 for unread_msg_count rather than this field, so the
            // stored value and this field agree only while both are -1.
            this.unreadMsgCount = -1
            requestId = ttr
            startTimestamp = System.currentTimeMillis()
        }

        insertDialog(dialog)

        AppLogger.debug(TAG, "Created offline dialog with id: ${dialog.dialogId}")
        return dialog
    }

    private fun insertDialog(dialog: ActiveDialog) {
        ContentValues().apply {
            put("dialog_id", dialog.dialogId)
            put("brand_id", dialog.brandId)
            put("target_id", dialog.targetId)
            put("conversation_id", dialog.conversationId)
            // state and ttr_type are stored as ordinals while dialog_type and channel_type are
            // stored by name. Reordering DialogState or TTRType constants changes what stored rows
            // mean, and renaming DialogType or ChannelType constants does too.
            put("state", dialog.state.ordinal)
            put("ttr_type", dialog.ttrType.ordinal)
            put("dialog_type", dialog.dialogType.name)
            put("channel_type", dialog.channelType.name)
            put("unread_msg_count", -1)
            put("start_timestamp", dialog.startTimestamp)
            put("request_id", dialog.requestId)
        }.let {
            database.insert(it)
        }
    }

    /**
     * Matches on the caller's conversationId rather than the OFFLINE_DIALOG id, plus target, brand
     * and the OFFLINE state ordinal, so a placeholder made for another conversation is not found.
     * It returns at most one row, and null on no match, no cursor or a logged exception.
     */
    private fun queryOfflineDialog(appId: String, brandId: String, conversationId: String): ActiveDialog? {
        try {
            database.query(
                null,
                "conversation_id = ? AND target_id = ? AND brand_id = ? AND state = ?",
                arrayOf(conversationId, appId, brandId, DialogState.OFFLINE.ordinal.toString()),
                null, null, null, "1"
            )?.use { cursor ->

                if (cursor.moveToFirst()) {
                    return ActiveDialog(cursor)
                }
                return null
            }

        } catch (e: Throwable) {
            AppLogger.error(TAG, "Failed to query for offline dialog" + ": " + e)
            return null
        }

        return null
    }
}
