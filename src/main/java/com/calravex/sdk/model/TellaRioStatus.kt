package com.calravex.sdk.model

/**
 * TellaRioResponse uses UserTellaRioStatus, not this enum.
 */
enum class TellaRioStatus {
    ENROLLED,
    UNENROLLED,
    IN_PROGRESS,
    UNKNOWN_STATUS
}
