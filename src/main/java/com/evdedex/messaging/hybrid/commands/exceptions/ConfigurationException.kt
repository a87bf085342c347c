package com.evdedex.messaging.hybrid.commands.exceptions

/**
 * Exception to be thrown when SDK is incorrectly configured or misconfiguration is detected
 */
open class ConfigurationException(message: String? = null, cause: Throwable? = null) : HybridSDKException(message, cause)
