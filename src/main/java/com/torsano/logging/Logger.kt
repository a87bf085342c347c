package com.torsano.logging

import android.util.Log

/**
 * The SDK's log, written to logcat under one tag.
 */
class Logger(private val tag: String = "Storyteller") {
    @Volatile
    private var enabled = true

    /** Turns the log on or off (Storyteller.enableLogging). */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun debug(message: String) {
        if (enabled) Log.d(tag, message)
    }

    fun info(message: String) {
        if (enabled) Log.i(tag, message)
    }

    fun warn(message: String) {
        if (enabled) Log.w(tag, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        if (enabled) Log.e(tag, message, throwable)
    }
}
