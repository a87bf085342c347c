package com.calravex.util

import android.content.Context
import android.util.Log

/**
 * The process's handler for uncaught exceptions: logs the crash, then hands it to the handler that
 * was in place before, so the process still ends as it would have.
 */
class CrashExceptionHandler(context: Context) : Thread.UncaughtExceptionHandler {

    private val appContext: Context = context.applicationContext ?: context
    private val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler().let { if (it is CrashExceptionHandler) it.previousHandler else it }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        Log.e(TAG, "Uncaught exception in ${appContext.packageName} on ${thread.name}", throwable)
        previousHandler?.uncaughtException(thread, throwable)
    }

    private companion object {
        const val TAG = "CrashExceptionHandler"
    }
}
