/*
 * A Module of credit card offers tied to an event, which passes name, type and order to Module;
 * the event type and title sit in nested extra data.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.API.EventType
import com.calravex.sdk.model.CreditCard

class ProfilePageEventOfferModule internal constructor(
        module: String,
        moduleType: String,
        moduleOrder: Int,
        val offers: List<CreditCard>?,
        val additionalData: AdditionalData) : Module(module, moduleType, moduleOrder) {
    data class EventInfo(val eventType: EventType?, val titleText: String?)

    /**
     * eventInfo itself is required, though both of its fields may be null.
     */
    data class AdditionalData(val eventInfo: EventInfo)
}
