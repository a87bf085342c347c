package com.calravex.host

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The host's part of what a device does when the app crashes: an exception that no thread of the
 * app catches ends up here (the app's crash reporters hand it on to the handler that was there
 * before them), is printed, and fails the test that is running (Screens checks after each step).
 * Installed for the whole test JVM before the app starts (surefire's listener property).
 */
class AppCrashes : RunListener() {

    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("The app crashed on thread ${thread.name}:")
            error.printStackTrace()
            // Kept where the tests' own class loader (Robolectric's) finds it too.
            System.getProperties()[KEY] = error
        }
    }

    /** A crash that came after the last test ended was printed then; it doesn't fail the next one. */
    override fun testStarted(description: Description?) {
        System.getProperties().remove(KEY)
    }

    companion object {
        private const val KEY = "calravex.app.crash"

        /** Throws the crash that happened since the last check, if any. */
        fun check() {
            (System.getProperties().remove(KEY) as Throwable?)?.let { throw AssertionError("the app crashed", it) }
        }
    }
}
