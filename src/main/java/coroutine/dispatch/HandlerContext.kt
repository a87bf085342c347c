package coroutine.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on the thread of [handler]'s looper. Its immediate form runs them in place when
 * the caller is already on that thread.
 */
internal class HandlerContext private constructor(
    private val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : HandlerDispatcher() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    override val immediate: HandlerContext by lazy {
        if (invokeImmediately) this else HandlerContext(handler, name, true)
    }

    override fun immediate(): HandlerDispatcher = immediate

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            rejected(context, block)
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        if (handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY_MILLIS))) {
            continuation.invokeOnCancellation { handler.removeCallbacks(block) }
        } else {
            rejected(continuation.context, block)
        }
    }

    /**
     * A handler whose looper has quit takes no more work: the coroutine is cancelled and the block
     * runs on the IO dispatcher so that it can finish.
     */
    private fun rejected(context: CoroutineContext, block: Runnable) {
        context.cancel(java.util.concurrent.CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed"))
        Dispatchers.IO.dispatch(context, block)
    }

    private companion object {
        /** Handler.postDelayed overflows past this many milliseconds. */
        const val MAX_DELAY_MILLIS = Long.MAX_VALUE / 2
    }
}
