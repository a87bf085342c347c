package app.cashback

import android.os.Looper

/**
 * Checks if the current thread is the application's main thread.
 */

interface MainThreadHolder
{
    companion object MainThreadChecker
    {
        // myLooper is null on threads without a Looper, so those report false.
        val isMainThread: Boolean
        get() = Looper.getMainLooper() == Looper.myLooper()
    }
}
