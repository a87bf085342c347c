package com.torsano.logging

import android.util.Log

/**
 * The SDK's log, written to logcat under one tag.
 */
class Logger(private val tag: String = "Storyteller") {
    fun debug(message: String) {
        Log.d(tag, message)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun warn(message: String) {
        Log.w(tag, message)
    }

    fun error(message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
