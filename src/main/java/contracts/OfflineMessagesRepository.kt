package contracts

import com.evdedex.messaging.model.MessageWrapper

/** The offline engine's store of messages written while offline, and of the event ids already sent per brand. */
interface OfflineMessagesRepository {
    fun areOfflineMessagesExists(brandId: String): Boolean
    fun saveOfflineEventIds(brandId: String, eventIds: Set<String>)
    fun getOfflineEventIds(brandId: String): Set<String>
    fun deleteWelcomeMessage()
    fun isOfflineWelcomeMessageExists(dialogId: String): Boolean
    fun clearOfflineEventIds(brandId: String)
    fun getPendingMessages(brandId: String, existingEventIds: Set<String>): List<MessageWrapper>
    fun hasOfflineEvent(brandId: String, eventId: String): Boolean
    fun updateDialogId(actualDialogId: String)
    fun removeOfflineEventId(brandId: String, eventId: String)
    fun notifyDialogTimeRange(dialogId: String)
    fun removeOfflineEvent(eventId: String)
}
