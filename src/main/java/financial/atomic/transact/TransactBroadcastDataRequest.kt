/*
 * Forwards each data request event unchanged to the shared Transact's broadcast method.
 */
package financial.atomic.transact

import financial.atomic.muppet.Emitter

class TransactBroadcastDataRequest(val transact: Transact): suspend (Emitter.Event<Any>) -> Unit {
    override suspend operator fun invoke(event: Emitter.Event<Any>) = transact.broadcast(event)
}
