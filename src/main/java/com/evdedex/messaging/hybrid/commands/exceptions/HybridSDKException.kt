package com.evdedex.messaging.hybrid.commands.exceptions

/**
 * Base exception class for Hybrid SDK
 */
open class HybridSDKException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
