package coroutine.dispatch

import kotlinx.coroutines.b2_2
import kotlinx.coroutines.u0_2

/**
 * Sealed: only subclasses in this package and module can extend it.
 */
internal sealed class HandlerDispatcher : b2_2(), u0_2 {
    abstract fun immediate(): HandlerDispatcher
}
