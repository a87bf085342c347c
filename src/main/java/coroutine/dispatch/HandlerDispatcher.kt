/*
 * Declares a closed family of main-thread coroutine dispatchers that also support delays and can
 * return an immediate variant of themselves.
 */
package coroutine.dispatch

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
internal sealed class HandlerDispatcher : MainCoroutineDispatcher(), Delay {
    abstract fun immediate(): HandlerDispatcher
}
