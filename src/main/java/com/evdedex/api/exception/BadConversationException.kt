package com.evdedex.api.exception

/**
 * Thrown when a conversation from the messaging server can't be read.
 */
class BadConversationException(message: String) : Exception(message)
