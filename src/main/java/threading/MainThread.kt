package threading

import android.os.Handler
import android.os.Looper

/** Runs work on the main (UI) thread. */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun post(action: () -> Unit) {
        handler.post(action)
    }
}
