package com.evdedex.api.response.types

/**
 * States of a dialog within a conversation; stored by ordinal.
 */
enum class DialogState {
    OPEN,
    CLOSE,
    OFFLINE
}
