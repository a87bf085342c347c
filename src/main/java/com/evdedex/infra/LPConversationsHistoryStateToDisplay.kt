package com.evdedex.infra

/**
 * Which past conversations the conversation screen shows: all of them, or the closed ones only.
 * Parcelled by ordinal.
 */
enum class LPConversationsHistoryStateToDisplay {
    ALL,
    CLOSE
}
