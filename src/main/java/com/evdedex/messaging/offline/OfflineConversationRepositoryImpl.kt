/*
 * Keeps one placeholder conversation per target and brand in the conversations table and in a
 * shared conversation cache. The placeholder is marked by the fixed id OFFLINE_CONVERSATION and
 * the OFFLINE state. getOrCreateOfflineConversation checks the cache, then the table, and inserts
 * a row only when both miss; whichever result it gets is cached again. removeOfflineConversation
 * clears a target's placeholder from both stores, and getRealConversationCount counts rows that
 * are neither this placeholder nor the temporary one.
 */
package com.evdedex.messaging.offline

import android.content.ContentValues
import cache.ConversationListener
import com.evdedex.api.response.types.ConversationState
import com.evdedex.api.response.types.TTRType
import contracts.ConversationRepository
import app.conversation.Conversation
import database.BaseManager
import app.logging.AppLogger

class OfflineConversationRepositoryImpl(private val conversationsCacheProvider: ConversationListener) : BaseManager("conversations"), ConversationRepository {

    /**
     * Builds the placeholder and inserts it straight away without checking for an existing row, so
     * the lookup in getOrCreateOfflineConversation is what keeps rows from repeating; the ttr
     * argument is stored as the request id.
     */
    private fun createOfflineConversation(appId: String, brandId: String, ttr: Long): Conversation {
        val conversation = Conversation(appId, brandId).apply {
            conversationId = "OFFLINE_CONVERSATION"
            state = ConversationState.OFFLINE
            ttrType = TTRType.NORMAL
            requestId = ttr
            unreadMessagesCount = -1
            startTimestamp = System.currentTimeMillis()
        }

        val cv = ContentValues().apply {
            put("brand_id", conversation.brandId)
            put("target_id", conversation.targetId)
            put("conversation_id", conversation.conversationId)
            // Enums are stored by ordinal, and the query below compares state with the ordinal as
            // a string, so reordering the ConversationState constants changes which rows match.
            put("state", conversation.state.ordinal)
            put("ttr_type", conversation.ttrType.ordinal)
            put("unread_msg_count", -1)
            put("start_timestamp", conversation.startTimestamp)
            put("request_id", conversation.requestId)
        }

        database.insert(cv)
        return conversation
    }

    /**
     * Returns at most one row because of the "1" limit. It returns null when nothing matches, when
     * the query yields no cursor, or when anything is thrown; thrown errors are logged and
     * swallowed.
     */
    private fun queryOfflineConversation(appId: String, brandId: String): Conversation? {
        try {
            database.query(
                null,
                "conversation_id = ? AND target_id = ? AND brand_id = ? AND state = ?",
                arrayOf("OFFLINE_CONVERSATION", appId, brandId, ConversationState.OFFLINE.ordinal.toString()),
                null,
                null,
                null,
                "1"
            )?.use { cursor ->

                if (cursor.moveToFirst()) {
                    return Conversation(cursor)
                }
                return null
            }
        } catch (e: Throwable) {
            AppLogger.error(TAG, "Failed to query offline conversation" + ": " + e)
        }
        return null
    }

    override fun getOrCreateOfflineConversation(targetId: String, brandId: String, ttr: Long): Conversation {
        // Lookup order is cache, then database, then insert. A cached conversation is used only
        // when its target and brand match the request.
        val conversation = conversationsCacheProvider.getCachedConversation("OFFLINE_CONVERSATION")
            ?.takeIf { it.targetId == targetId && it.brandId == brandId }
            ?: queryOfflineConversation(targetId, brandId)
            ?: createOfflineConversation(targetId, brandId, ttr)

        // Runs for all three sources, so a row read from the table or just inserted is found in
        // the cache on the next call.
        conversationsCacheProvider.cacheConversation(conversation)
        return conversation
    }

    /**
     * Counts every row whose conversation id is neither placeholder id and returns -1 if an
     * Exception is thrown, so callers tell failure from an empty table (0) only by the sign.
     */
    override fun getRealConversationCount(): Int {
        try {
            return database.query(
                null,
                "conversation_id != ? AND conversation_id != ?",
                arrayOf("TEMP_CONVERSATION", "OFFLINE_CONVERSATION"),
                null,
                null,
                null
            ).use { cursor ->
                return cursor.count
            }
        } catch (e: Exception) {
            AppLogger.error(TAG, "Error occurred while getting real conversation count" + ": " + e)
        }
        return -1
    }

    override fun removeOfflineConversation(targetId: String) {
        // The delete filters only on target and id, not brand, so this target's placeholders for
        // every brand leave the table. The cache is then asked to drop the entry keyed by target
        // and placeholder id.
        database.delete("conversation_id = ? AND target_id = ?", arrayOf("OFFLINE_CONVERSATION", targetId))
        conversationsCacheProvider.removeConversationFromCache(targetId, "OFFLINE_CONVERSATION")
        AppLogger.debug(TAG, "Finished removing offline conversation")
    }

    companion object {
        private const val TAG = "OfflineConversationRepositoryImpl"
    }
}
