package com.evdedex.api.exception

/**
 * Thrown when a message from the messaging server can't be read.
 */
class BadMessageException(message: String) : Exception(message)
