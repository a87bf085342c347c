package com.evdedex.infra.eventmanager

/**
 * The kinds of event that EventManagerService logs; eventName is the eventType sent with each one.
 */
enum class Event(val eventName: String) {
    CONVERSATION("conversation"),
    READ("read")
}
