package callbacks

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes [continuation] with the value a WebView callback reports. */
class ContinuationCallback<T>(private val continuation: Continuation<T>) : ValueCallback<T> {
    override fun onReceiveValue(value: T) = continuation.resume(value)
}
