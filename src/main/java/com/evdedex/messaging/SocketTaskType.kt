package com.evdedex.messaging

/**
 * Requests sent over the messaging socket.
 */
enum class SocketTaskType {
    GET_CLOCK,
    GET_USER,
    QUERY_MESSAGES,
    SUBSCRIBE
}
