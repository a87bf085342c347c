package app.tasks2

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this task completes and returns its result.
 * Rethrows the task's exception when it failed and throws [CancellationException]
 * when it was cancelled.
 */
suspend fun <T> Task<T>.await(): T {
    // No token source is passed, so cancelling the coroutine does not cancel the task, and the
    // task keeps running.
    return await(null)
}

private suspend fun <T> Task<T>.await(cancellationTokenSource: CancellationTokenSource?): T {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                // A task cancelled without an exception surfaces as CancellationException,
                // matching coroutine cancellation.
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                @Suppress("UNCHECKED_CAST")
                result as T
            }
        } else {
            // when task fails, throw the exception and skip the cancellation boilerplate
            throw e
        }
    }
    // await with continuation
    return suspendCancellableCoroutine { cont ->
        val listener = OnCompleteListener<T> { task ->
            val e = task.exception
            if (e == null) {
                @Suppress("UNCHECKED_CAST")
                if (task.isCanceled) cont.cancel()
                else {
                    cont.resume(task.result as T)
                }
            } else {
                cont.resumeWithException(e)
            }
        }
        // The listener runs through DirectExecutor instead of the main-thread default of
        // addOnCompleteListener.
        addOnCompleteListener(DirectExecutor, listener)
        if (cancellationTokenSource != null) {
            // Coroutine cancellation is forwarded to the task only when a token source was
            // supplied.
            cont.invokeOnCancellation {
                cancellationTokenSource.cancel()
            }
        }
    }
}
