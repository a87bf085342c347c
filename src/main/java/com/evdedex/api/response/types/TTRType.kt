package com.evdedex.api.response.types

/**
 * Time-to-response kinds of a conversation; stored by ordinal.
 */
enum class TTRType {
    NORMAL,
    URGENT
}
