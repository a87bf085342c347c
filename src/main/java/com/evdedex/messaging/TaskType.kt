package com.evdedex.messaging

/**
 * Messaging tasks whose failure is reported to the host; broadcast by ordinal.
 */
enum class TaskType {
    IDP,
    INVALID_CERTIFICATE,
    VERSION
}
