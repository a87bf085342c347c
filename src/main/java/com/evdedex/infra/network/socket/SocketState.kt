package com.evdedex.infra.network.socket

/**
 * States of the messaging socket, in the order it goes through them.
 */
enum class SocketState {
    INIT,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
