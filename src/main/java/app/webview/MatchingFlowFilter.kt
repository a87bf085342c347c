package app.webview

import financial.atomic.muppet.a_2
import kotlinx.coroutines.flow.FlowCollector

class MatchingFlowFilter(
    val upstream: FlowCollector<Any?>,
    val expectedValue: String
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not an a_2.a_3 throws ClassCastException.
        val event = value as a_2.a_3
        if (expectedValue == event.b()) {
            upstream.emit(value)
        }
    }
}
