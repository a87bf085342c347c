package com.evdedex.messaging.wm.core.exceptions

/**
 * Thrown when the welcome-message preference store meets a value type it can't store or read.
 */
class UnsupportedTypeException(message: String) : RuntimeException(message)
