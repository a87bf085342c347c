/*
 * Keeps messages written while offline in the messages table, linked to the dialogs table, and
 * keeps a per-brand set of offline event ids in preferences. Offline rows are stored under the
 * placeholder dialog id OFFLINE_DIALOG. updateDialogId later moves them to the real dialog and
 * reports that dialog's timestamp range to the listener. getPendingMessages collects the OFFLINE
 * consumer messages of the brand's open dialogs. Deleting rows that match the stored event ids
 * only works after saveOfflineEventIds has stored them, and the delete methods report removed
 * event ids to the listener.
 */
package com.evdedex.messaging.offline

import android.content.ContentValues
import android.text.TextUtils
import com.evdedex.api.response.types.DialogState
import com.evdedex.messaging.model.AmsMessages
import com.evdedex.messaging.model.MessageWrapper
import com.evdedex.messaging.model.MessagingChatMessage
import database.BaseManager
import app.logging.AppLogger
import preferences.PreferenceStore
import contracts.OfflineMessagesRepository
import contracts.FileMessageProvider
import contracts.FileUploadProgressProvider

/**
 * Database calls go through the inherited database handle. The listener receives time-range
 * updates and event removals.
 */
internal class OfflineMessagesRepositoryImpl(
    private val preferenceManager: PreferenceStore,
    private val fileMessageProvider: FileMessageProvider,
    private val fileUploadProgressProvider: FileUploadProgressProvider,
    private val offlineMessagesListener: OfflineMessagesListener
) : BaseManager("messages"), OfflineMessagesRepository {

    /**
     * Callbacks for changes to offline rows. They are invoked on the calling thread, straight
     * after the database write.
     */
    interface OfflineMessagesListener {
        fun onTimeRangeChanged(minTimeStamp: Long, maxTimeStamp: Long)
        fun onEventRemoved(eventId: String)
    }

    /**
     * Returns true when the brand has at least one OFFLINE-status row under the placeholder dialog
     * whose serverSequence is neither -4 nor -5. The join on dialogs is what ties each row to a
     * brand.
     */
    override fun areOfflineMessagesExists(brandId: String): Boolean {
        val join = "JOIN dialogs" +
                " ON dialogs.dialog_id" +
                " = messages.dialogId"
        val where = "messages.dialogId = ? " +
                "AND messages.serverSequence != ? " +
                "AND messages.serverSequence != ? " +
                "AND messages.status = ? " +
                "AND dialogs.brand_id = ?"
        // The order must match the placeholders: dialog id, the two excluded sequences, the status
        // ordinal, then the brand.
        val args = arrayOf<String>(
            "OFFLINE_DIALOG",
            "-4",
            "-5",
            MessagingChatMessage.MessageState.OFFLINE.ordinal.toString(),
            brandId
        )
        try {
            // A limit of "1" is enough, because moveToFirst is false only on an empty cursor. Any
            // exception is logged and the method returns false.
            return database.queryWithJoin(join, null, where, args, null, null, null, "1")
                .use { cursor -> cursor.moveToFirst() }
        } catch (e: Exception) {
            AppLogger.instance.logDebug(TAG, "areOfflineMessagesExists", e)
        }
        return false
    }

    override fun saveOfflineEventIds(brandId: String, eventIds: Set<String>) {
        // Replaces the brand's whole stored set rather than merging into it.
        preferenceManager.setStringSet("OFFLINE_MESSAGES_EVENTS", brandId, eventIds)
    }

    override fun getOfflineEventIds(brandId: String): Set<String> {
        // Returns an empty set when nothing is stored for the brand.
        return preferenceManager.getStringSet("OFFLINE_MESSAGES_EVENTS", brandId, HashSet<String>())
    }

    override fun deleteWelcomeMessage() {
        val selection = "timeStamp = ? " +
                "AND serverSequence = ? " +
                "AND eventId = ?"
        val selectionArgs = arrayOf<String>(
            "9223372036854775805",
            "-4",
            "KEY_WELCOME_DIALOG_ID-wm"
        )
        // The row must match all three fields.
        val deleted = database.delete(selection, selectionArgs)
        // The listener is told only when a row was actually deleted, so a repeated call stays
        // silent.
        if (deleted > 0) {
            offlineMessagesListener.onEventRemoved("KEY_WELCOME_DIALOG_ID-wm")
        }
    }

    /**
     * Matches either the welcome placeholder dialog or the given dialog, with serverSequence -4 or
     * -5. On a query failure it returns false.
     */
    override fun isOfflineWelcomeMessageExists(dialogId: String): Boolean {
        val selection = "(dialogId = ? " +
                "OR dialogId = ? ) " +
                "AND (serverSequence = ? " +
                "OR serverSequence = ? )"
        val selectionArgs = arrayOf(
            "KEY_WELCOME_DIALOG_ID",
            dialogId,
            "-4",
            "-5"
        )
        try {
            database.query(
                null,
                selection,
                selectionArgs,
                null,
                null,
                null,
                "1"
            ).use { cursor ->
                return cursor.moveToFirst()
            }
        } catch (e: Exception) {
            AppLogger.instance.logDebug(TAG, "isOfflineWelcomeMessageExists", e)
        }
        return false
    }

    override fun clearOfflineEventIds(brandId: String) {
        // Deletes the stored ids' rows first. The set is then reset to empty in every case,
        // including when it was already empty.
        val eventIds = getOfflineEventIds(brandId)
        if (eventIds.isNotEmpty()) {
            // One placeholder per event id so that every stored id is matched
            val where = "eventId in (" + eventIds.joinToString(",") { "?" } + ")"
            val args = eventIds.toTypedArray()
            database.delete(where, args)
        }
        saveOfflineEventIds(brandId, HashSet<String>())
    }

    override fun getPendingMessages(brandId: String, existingEventIds: Set<String>): List<MessageWrapper> {
        // The id string is passed through unchanged as one bound argument.
        val uploadingRowId = fileUploadProgressProvider.getUploadingRowIds()
        val whereClause = buildPendingMessagesWhereClause(uploadingRowId)
        val whereArgs = buildPendingMessagesArgs(brandId, uploadingRowId, DialogState.OPEN.ordinal.toString())

        val resultList = mutableListOf<MessageWrapper>()
        try {
            // If the query returns null, the method returns an empty list.
            database.query(null, whereClause, whereArgs, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    do {
                        val message = AmsMessages.cursorToMessage(cursor)

                        // Only consumer messages whose event id the caller does not already hold
                        // are kept. Only file messages get a file element from the provider.
                        if (MessagingChatMessage.MessageType.isConsumer(message.messageType) &&
                            !existingEventIds.contains(message.eventId)
                        ) {
                            val fileElement = if (MessagingChatMessage.MessageType.isConsumerFile(message.messageType)) {
                                fileMessageProvider.getFileMessage(message.localId)
                            } else {
                                null
                            }

                            resultList.add(
                                MessageWrapper(
                                    message,
                                    null,
                                    fileElement
                                )
                            )
                        }

                    } while (cursor.moveToNext())
                }
            }
        } catch (ex: Exception) {
            // If a row fails mid-loop, the rows collected before it are still returned.
            AppLogger.instance.logDebug(TAG, "Failed to query offline messages", ex)
        }

        return resultList
    }

    /**
     * Selects the offline messages of the brand's open dialogs, leaving out the rows whose files are still uploading.
     */
    private fun buildPendingMessagesWhereClause(uploadingRowId: String?): String {
        // Builds an _id subquery over messages and dialogs. The OFFLINE ordinal is written into
        // the SQL, while the brand and the dialog state are bound as placeholders.
        val sb = StringBuilder().apply {
            append("_id")
            append(" in (select m.")
            append("_id")
            append(" from ")
            append("messages")
            append(" m , ")
            append("dialogs")
            append(" c ")
            append("where (")
            append("m.").append("status")
            append("=").append(MessagingChatMessage.MessageState.OFFLINE.ordinal).append(") and ")
            append("c.").append("brand_id")
            append("=?")
            append(" and c.").append("state")
            append("=?")
            append(" and m.").append("dialogId")
            append("= ")
            append("c.").append("dialog_id")

            // The exclusion uses a single "?", so the whole uploadingRowId string binds as one
            // value. For example, "12" leaves out only the row whose _id is 12.
            if (!TextUtils.isEmpty(uploadingRowId)) {
                AppLogger.instance.debug(
                    TAG,
                    "resendAllPendingMessages: There is upload images in progress, ignore these messages rowId: $uploadingRowId"
                )
                append(" and m.")
                    .append("_id")
                    .append(" not in (?)")
            }
            append(")")
        }
        AppLogger.instance.debug(TAG, "getPendingMessagesQuery: where clause: $sb")
        return sb.toString()
    }

    /**
     * The argument count must match the placeholders in the where clause. Both this method and the
     * clause builder apply the same isEmpty test.
     */
    private fun buildPendingMessagesArgs(brandId: String, uploadingRowId: String?, openState: String): Array<String?> {
        return if (!TextUtils.isEmpty(uploadingRowId)) {
            arrayOf(brandId, openState, uploadingRowId)
        } else {
            arrayOf(brandId, openState)
        }
    }

    override fun hasOfflineEvent(brandId: String, eventId: String): Boolean {
        // Checks only the preference set, not the table.
        return getOfflineEventIds(brandId).contains(eventId)
    }

    /**
     * Moves every row from the placeholder dialog to the real dialog id. The time range is
     * reported only if at least one row changed.
     */
    override fun updateDialogId(actualDialogId: String) {
        val cv = ContentValues()
        cv.put("dialogId", actualDialogId)

        val where = "dialogId =? "
        val whereArgs = arrayOf("OFFLINE_DIALOG")

        val updatedCount = database.update(cv, where, whereArgs)
        if (updatedCount > 0) {
            notifyDialogTimeRange(actualDialogId)
        }
    }

    override fun removeOfflineEventId(brandId: String, eventId: String) {
        // Read, copy and write back. Removing an id that is not in the set just rewrites the same
        // set.
        val eventIds = getOfflineEventIds(brandId).toMutableSet()
        eventIds.remove(eventId)
        saveOfflineEventIds(brandId, eventIds)
    }

    override fun notifyDialogTimeRange(dialogId: String) {
        // The aggregate query returns a single row, which holds the lowest and highest timestamps
        // of the dialog.
        val projection = arrayOf(
            "MIN(timeStamp)",
            "MAX(timeStamp)"
        )
        val selection = "dialogId = ?"
        val selectionArgs = arrayOf(dialogId)

        database.query(
            projection,
            selection,
            selectionArgs,
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val minTimestamp = cursor.getLong(0)
                val maxTimestamp = cursor.getLong(1)
                offlineMessagesListener.onTimeRangeChanged(minTimestamp, maxTimestamp)
            }
        }
    }

    /**
     * Deletes by event id. The listener is notified even when no row matched.
     */
    override fun removeOfflineEvent(eventId: String) {
        val whereClause = "eventId = ?"
        val whereArgs = arrayOf(eventId)
        database.delete(whereClause, whereArgs)
        offlineMessagesListener.onEventRemoved(eventId)
    }

    companion object {
        private const val TAG = "OfflineMessagesRepositoryImpl"
    }
}
