/*
 * Defines seven fixed event kinds, with ordinal order following declaration order.
 */
package com.calravex.sdk.model.API

enum class EventType {
    APPLICATION_DROPPED,
    APPROVED_NOT_CONVERTED,
    CLICK_APPLY,
    NEW_OFFER_ADDED_TO_MARKETPLACE,
    PRE_APPROVED_OFFER,
    VIEWED_OFFER,
    VIEW_DETAILS
}
