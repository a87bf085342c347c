package com.evdedex.infra

/**
 * What a push unregistration covers.
 */
enum class PushUnregisterType {
    AGENT
}
