package com.evdedex.api.response.types

/**
 * States of a conversation; stored in the database by ordinal.
 */
enum class ConversationState {
    OPEN,
    CLOSE,
    LOCKED,
    PENDING,
    QUEUED,
    OFFLINE;

    companion object {
        /** The state stored as [ordinal]; null for a value that names none, such as the -1 kept for no state. */
        @JvmStatic
        fun parse(ordinal: Int): ConversationState? = values().getOrNull(ordinal)
    }
}
