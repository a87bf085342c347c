/*
 * Passes profile-page activity events straight to ProfilePageEventDataSource. One call marks an
 * event type as viewed, and the other sends an event type together with its data.
 */
package com.calravex.creditbase.data.offers

import com.calravex.sdk.model.API.EventData
import com.calravex.sdk.model.API.EventType
import javax.inject.Inject

class ProfilePageEventFeatureUseCase @Inject constructor(
    private val profilePageEventDataSource: ProfilePageEventDataSource
) {
    suspend fun putActivityEventViewed(eventType: EventType) =
        profilePageEventDataSource.putActivityEventViewed(eventType)

    suspend fun sendActivityEvent(eventType: EventType, eventData: EventData) =
        profilePageEventDataSource.sendActivityEvent(eventType, eventData)

}
