package com.evdedex.api.response.types

/**
 * Delivery states of a sent message.
 */
enum class DeliveryStatus {
    ABORTED
}
