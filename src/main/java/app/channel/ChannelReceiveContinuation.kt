/*
 * Continuation for ChannelRepository.consumeChannel: the fields carry that call's locals across
 * suspension, and invokeSuspend stores the resumed result and calls consumeChannel again on the
 * same outer repository with this object.
 */
package app.channel

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Holds the suspended state of ChannelRepository's channel-consuming call between resumptions.
class ChannelReceiveContinuation(
    val outer: ChannelRepository,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var owner: ChannelRepository? = null
    var scope: kotlinx.coroutines.n0_2? = null
    var receiveChannel: ReceiveChannel<*>? = null
    var handler: Function1<*, *>? = null
    var firstRef: Ref.ObjectRef<*>? = null
    var secondRef: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so a label of 2 becomes Integer.MIN_VALUE +
        // 2.
        label = label or Integer.MIN_VALUE
        return outer.consumeChannel(null, null, null, this)
    }
}
