/*
 * Persists push messages in one private SharedPreferences file. Each message field sits under a
 * key built from the field name, message id and brand id, and most string fields are encrypted
 * with EncryptionVersion.VERSION_1. A string set under all_ids lists known message ids; readers
 * walk it, rebuild PushMessage objects through getCachedPushMessage, and skip or prune expired
 * ones. init must run before anything else: until then prefs is null, so reads return null, false
 * or empty defaults and edits are skipped. Click state lives under two unscoped keys that cleanUp
 * resets after pruning.
 */
package com.evdedex.infra.preferences

import android.content.Context
import android.content.SharedPreferences
import app.logging.AppLogger
import com.evdedex.infra.CampaignInfo
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.model.PushMessage
import com.evdedex.infra.utils.EncryptionVersion
import encryption.Encryption

/**
 * Class description: Push data holder. Stores push messages in shared preferences.
 */
object PushMessagePreferences {
    private const val TAG = "PushMessagePreferences"

    /**
     * Name of the preferences file opened in init; every key below lives in this one file, across
     * all brands.
     */
    private const val PREF_NAME = "lp_push_message_shared_pref"

    /**
     * Read as it stands by pushType, with no message or brand scoping.
     */
    private const val KEY_PUSH_TYPE = "key_push_type"

    /**
     * Field names that buildKey combines with a message id and brand id. TERM_ALL_IDS and the two
     * click terms below are instead used directly as keys.
     */
    private const val TERM_ID = "id"
    private const val TERM_MESSAGE = "message"
    private const val TERM_AGENT_NAME = "agentName"
    private const val TERM_BACKEND_SERVICE = "backendService"
    private const val TERM_EVENT = "event"
    private const val TERM_COLLAPSE_KEY = "collapse_key"
    private const val TERM_TIME_CREATED = "time_created"
    private const val TERM_TITLE = "title"
    private const val TERM_LOOK_BACK_PERIOD = "lookBackPeriod"
    private const val TERM_CONVERSATION_ID = "conversationId"
    private const val TERM_LE_CAMPAIGN_ID = "leCampaignId"
    private const val TERM_LE_ENGAGEMENT_ID = "leEngagementId"
    private const val TERM_AGENT_PID = "agentPid"
    private const val TERM_TRANSACTION_ID = "transactionId"
    private const val TERM_IS_OUTBOUND_CAMPAIGN = "isOutboundCampaign"
    private const val TERM_ALL_IDS = "all_ids"
    private const val TERM_IS_PUSH_NOTIFICATION_CLICKED = "is_push_notification_clicked"
    private const val TERM_CLICKED_NOTIFICATION_ID = "clicked_notification_id"

    /**
     * Null until init runs. Every access goes through a safe call, so calls made earlier do
     * nothing or fall back to defaults.
     */
    private var prefs: SharedPreferences? = null

    /**
     * Description: Takes ApplicationContext and initializes the preferences.
     */
    fun init(applicationContext: Context) {
        // Only the first call opens the file; later calls keep the existing instance whatever
        // context they pass.
        if (prefs == null) {
            prefs =
                applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
    }

    /** Returns the set of all known push message ids. May be null. */
    private fun getAllIds(): MutableSet<String>? =
        prefs?.getStringSet(TERM_ALL_IDS, null)
    /**
     * Description: Clears expired push messages for a given brand.
     */
    private fun clearExpiredPushMessages(brandId: String) {
        // Copied because Android forbids modifying the set returned by getStringSet; the copy is
        // pruned and written back.
        val allIds = getAllIds()?.toMutableSet()
        // This editor writes only the id set. Per-message fields are removed by clearPushMessage
        // through its own editors.
        val edit = prefs?.edit()
        AppLogger.debug(TAG, "Stored Push Message Ids: " + AppLogger.maskValue(allIds))
        if (allIds != null) {
            val iterator = allIds.iterator()

            while (iterator.hasNext()) {
                val id = iterator.next()
                // Looked up under the given brand only. Ids stored for another brand, or with no
                // readable message, come back null and stay in the set.
                val cachedPushMessage = getCachedPushMessage(id, brandId)
                if (cachedPushMessage != null && cachedPushMessage.isExpired) {
                    AppLogger.debug(
                        TAG,
                        "clearExpiredPushMessages: Found expired push message in prefs. id: " + AppLogger.maskValue(id) + ". Removing related data."
                    )
                    clearPushMessage(brandId, id)
                    // Removing through the iterator keeps the loop valid while the copy shrinks,
                    // and the id leaves the set only after its fields were cleared.
                    iterator.remove()
                }
            }
            // The pruned set is written back even when nothing expired.
            edit?.putStringSet(TERM_ALL_IDS, allIds)?.apply()
            edit?.apply()
        }
    }

    /**
     * Description: Gets a cached push message by messageId and brandId.
     */
    fun getCachedPushMessage(messageId: String, brandId: String): PushMessage? {
        // Reading before init logs an error code and returns null instead of building a partial
        // message.
        if (prefs == null) {
            AppLogger.errorWithCode(
                TAG,
                ErrorCode.ERR_00000151,
                "getCachedPushMessage: PushMessage preferences is not initialized"
            )
            return null
        }
        var pushMessage: PushMessage? = null
        // The message field decides whether an entry exists. If it decrypts to null or empty, no
        // other field is read and null is returned.
        val message: String? = Encryption.decrypt(
            EncryptionVersion.VERSION_1,
            prefs?.getString(buildKey(brandId, messageId, TERM_MESSAGE), "")
        )
        if (!message.isNullOrEmpty()) {
            val agentName: String? = Encryption.decrypt(
                EncryptionVersion.VERSION_1,
                prefs?.getString(buildKey(brandId, messageId, TERM_AGENT_NAME), "")
            )
            // The agent name is passed exactly as decrypt returns it, which its declared type
            // allows to be null.
            pushMessage = PushMessage(
                brandId, agentName, message
            )
            pushMessage.setBackendService(
                Encryption.decrypt(
                    EncryptionVersion.VERSION_1,
                    prefs?.getString(buildKey(brandId, messageId, TERM_BACKEND_SERVICE), "")
                )
            )
            // The TERM_ID field becomes the timestamp text, which getLatestNotificationIdForBrand
            // returns for the newest unexpired message.
            pushMessage.setTimestampText(
                Encryption.decrypt(
                    EncryptionVersion.VERSION_1,
                    prefs?.getString(buildKey(brandId, messageId, TERM_ID), "")
                )
            )
            // A missing creation time reads as 0, which ranks lowest when
            // getLatestNotificationIdForBrand picks the greatest timestamp.
            pushMessage.setTimestamp(
                prefs?.getLong(buildKey(brandId, messageId, TERM_TIME_CREATED), 0)
            )
            pushMessage.setCollapseKey(
                Encryption.decrypt(
                    EncryptionVersion.VERSION_1,
                    prefs?.getString(buildKey(brandId, messageId, TERM_COLLAPSE_KEY), "")
                )
            )
            pushMessage.setConversationId(
                Encryption.decrypt(
                    EncryptionVersion.VERSION_1,
                    prefs?.getString(buildKey(brandId, messageId, TERM_CONVERSATION_ID), "")
                )
            )
            // The lookBackPeriod field is the TTL, read as -1 when absent.
            pushMessage.setTtl(prefs?.getLong(buildKey(brandId, messageId, TERM_LOOK_BACK_PERIOD), -1))
            // The agentPid field fills the channel; below, the transactionId field fills the
            // category.
            pushMessage.setChannel(
                Encryption.decrypt(
                    EncryptionVersion.VERSION_1,
                    prefs?.getString(buildKey(brandId, messageId, TERM_AGENT_PID), "")
                )
            )
            pushMessage.setCategory(
                Encryption.decrypt(
                    EncryptionVersion.VERSION_1,
                    prefs?.getString(buildKey(brandId, messageId, TERM_TRANSACTION_ID), "")
                )
            )
            val leCampaignId = Encryption.decrypt(
                EncryptionVersion.VERSION_1,
                prefs?.getString(buildKey(brandId, messageId, TERM_LE_CAMPAIGN_ID), "")
            )
            val leEngagementId = Encryption.decrypt(
                EncryptionVersion.VERSION_1,
                prefs?.getString(buildKey(brandId, messageId, TERM_LE_ENGAGEMENT_ID), "")
            )
            // prefs was checked non-null above and only init assigns it, so the !! holds; a
            // missing flag reads as false.
            val isOutboundCampaign =
                prefs?.getBoolean(buildKey(brandId, messageId, TERM_IS_OUTBOUND_CAMPAIGN), false)!!
            // toLong throws NumberFormatException when a decrypted id is not a decimal number,
            // while a null decrypt result gives a null id.
            pushMessage.campaign = CampaignInfo(
                leCampaignId?.toLong(),
                leEngagementId?.toLong(),
                isOutboundCampaign
            )
            // The title field fills the message id.
            pushMessage.setMessageId(
                Encryption.decrypt(
                    EncryptionVersion.VERSION_1,
                    prefs?.getString(buildKey(brandId, messageId, TERM_TITLE), "")
                )
            )
            pushMessage.data = Encryption.decrypt(
                EncryptionVersion.VERSION_1,
                prefs?.getString(buildKey(brandId, messageId, TERM_EVENT), "")
            )
        }
        return pushMessage
    }

    /**
     * Description: Builds a shared preferences key with brandId, messageId and term.
     */
    private fun buildKey(brandId: String, messageId: String, key: String): String =
        "$key::$messageId::$brandId"

    /**
     * Description: Removes a push message from preferences.
     */
    fun clearPushMessage(brandId: String, messageId: String) {
        AppLogger.debug(
            TAG,
            "clearPushMessage: Clearing PushMessage with id: $messageId from preferences"
        )
        // All fifteen per-message fields are removed in one editor with one apply. The id itself
        // stays in all_ids, so callers prune it as clearExpiredPushMessages does.
        val editor = prefs?.edit()
        editor?.remove(buildKey(brandId, messageId, TERM_ID))
            ?.remove(buildKey(brandId, messageId, TERM_TIME_CREATED))
            ?.remove(buildKey(brandId, messageId, TERM_COLLAPSE_KEY))
            ?.remove(buildKey(brandId, messageId, TERM_CONVERSATION_ID))
            ?.remove(buildKey(brandId, messageId, TERM_MESSAGE))
            ?.remove(buildKey(brandId, messageId, TERM_TITLE))
            ?.remove(buildKey(brandId, messageId, TERM_AGENT_NAME))
            ?.remove(buildKey(brandId, messageId, TERM_AGENT_PID))
            ?.remove(buildKey(brandId, messageId, TERM_TRANSACTION_ID))
            ?.remove(buildKey(brandId, messageId, TERM_EVENT))
            ?.remove(buildKey(brandId, messageId, TERM_BACKEND_SERVICE))
            ?.remove(buildKey(brandId, messageId, TERM_LE_ENGAGEMENT_ID))
            ?.remove(buildKey(brandId, messageId, TERM_LE_CAMPAIGN_ID))
            ?.remove(buildKey(brandId, messageId, TERM_IS_OUTBOUND_CAMPAIGN))
            ?.remove(buildKey(brandId, messageId, TERM_LOOK_BACK_PERIOD))
            ?.apply()
    }

    /**
     * Description: Clears all notification related data from preferences.
     */
    fun clearAll() {
        AppLogger.debug(TAG, "clearAll: Clearing all data of PushMessage preferences")
        // Wipes the whole file for every brand, including the id set, push type and click state.
        prefs?.edit()?.clear()?.apply()
    }

    /**
     * Description: Clears expired push messages and resets click status.
     */
    fun cleanUp(brandId: String) {
        AppLogger.debug(TAG, "cleanUp: Cleaning up PushMessage preferences.")
        // Expired entries are pruned for this brand only, while the click keys below are removed
        // for all brands.
        clearExpiredPushMessages(brandId)
        prefs?.edit()
            ?.remove(TERM_IS_PUSH_NOTIFICATION_CLICKED)
            ?.remove(TERM_CLICKED_NOTIFICATION_ID)
            ?.apply()
    }

    /**
     * Description: Checks if push notification is marked clicked.
     */
    fun isPushNotificationClicked(): Boolean {
        // False when init has not run or no click was recorded.
        return prefs?.getBoolean(TERM_IS_PUSH_NOTIFICATION_CLICKED, false) ?: false
    }
    /**
     * Description: Gets the decrypted message for a message id.
     */
    fun getDecryptedMessage(messageId: String?, brandId: String): String {
        val msg = prefs?.getString(
            messageId?.let { buildKey(brandId, it, TERM_MESSAGE) }, ""
        )
        // A null decrypt result becomes an empty string here, whereas getTransactionId passes null
        // through.
        return Encryption.decrypt(EncryptionVersion.VERSION_1, msg).orEmpty()
    }

    /**
     * Description: Gets the transaction ID for a message.
     */
    fun getTransactionId(messageId: String?, brandId: String): String? {
        // Unlike getDecryptedMessage, a missing key defaults to null rather than an empty string
        // before decryption.
        val transactionId = prefs?.getString(
            messageId?.let { buildKey(brandId, it, TERM_TRANSACTION_ID) }, null
        )
        return Encryption.decrypt(EncryptionVersion.VERSION_1, transactionId)
    }

    /**
     * Description: Gets the latest push message ID for a given brand.
     */
    fun getLatestNotificationIdForBrand(brandId: String): String? =
        getAllIds()
            ?.asSequence()
            ?.mapNotNull { getCachedPushMessage(it, brandId) }
            ?.filter { !it.isExpired }
            ?.maxByOrNull { it.timestamp!! }
            ?.timestampText

    /**
     * Description: Gets the push type.
     */
    val pushType: String
        get() = prefs?.getString(KEY_PUSH_TYPE, "") ?: ""

    /**
     * Description: Gets the ID of the notification that was clicked.
     */
    @get:JvmName("getClickedNotificationId")
    val clickedNotificationId: String
        get() = (prefs?.getString(TERM_CLICKED_NOTIFICATION_ID, "") ?: "")
            .also { notificationId ->
                AppLogger.debug(TAG, "getClickedNotificationId: Clicked notification id: ${AppLogger.maskValue(notificationId)}")
            }
}
