/*
 * Flow collector that forwards only MuppetEvent values whose type equals expectedValue and
 * silently drops the rest.
 */
package app.webview

import financial.atomic.muppet.MuppetBridgeBase
import kotlinx.coroutines.flow.FlowCollector

class MatchingFlowFilter(
    val upstream: FlowCollector<Any?>,
    val expectedValue: String
): FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a MuppetBridgeBase.MuppetEvent throws ClassCastException.
        val event = value as MuppetBridgeBase.MuppetEvent
        if (expectedValue == event.type) {
            upstream.emit(value)
        }
    }
}
