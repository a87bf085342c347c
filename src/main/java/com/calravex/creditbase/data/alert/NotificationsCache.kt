package com.calravex.creditbase.data.alert

import com.calravex.sdk.model.Notification
import javax.inject.Inject

/**
 * Holds at most one stored result. Null means nothing has been stored since creation or the last
 * clear().
 */
class NotificationsCache @Inject constructor() {
    private var cachedResult: Result<List<Notification>>? = null

    // With nothing stored, callers get a failure built from an exception, never null.
    suspend fun getNotifications(): Result<List<Notification>> =
        cachedResult ?: Result.failure(Exception("No notifications found"))

    fun clear() {
        cachedResult = null
    }

    fun markAllViewed() {
        // A stored failure has no list, so nothing gets marked. This changes the objects taken
        // from the stored result; cachedResult itself is not replaced.
        cachedResult?.getOrNull()?.forEach { notification -> notification.viewed = true }
    }

    fun markViewed(notificationId: Long) {
        // Only the first notification with a matching id is marked. If nothing matches, nothing
        // changes.
        cachedResult?.getOrNull()?.firstOrNull { it.id == notificationId }?.viewed = true
    }

    fun storeResult(result: Result<List<Notification>>) {
        cachedResult = result
    }
}
