package com.evdedex.infra.model.types

/**
 * What the consumer is doing in the chat.
 */
enum class ChatState {
    COMPOSING
}
