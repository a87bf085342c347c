package com.torsano.domain

import androidx.annotation.Keep

/**
 * Defines the environment that Storyteller can be run in.
 */
@Keep
enum class Environment(val serializedValue: String) {

    /**
     * Development environment
     */
    DEV("dev"),

    /**
     * Staging environment
     */
    STAGING("staging"),

    /**
     * Production environment
     */
    PRODUCTION("");
}
