package com.evdedex.messaging

/**
 * Errors that the messaging SDK reports to the host; broadcast by ordinal.
 */
enum class LpError {
    IDP,
    INVALID_CERTIFICATE,
    INVALID_SDK_VERSION
}
