package financial.atomic.transact

/**
 * Pass-through handler: every event is forwarded to broadcast as is.
 */
class TransactBroadcastV(val transact: Transact): suspend (Emitter.Event) -> Unit {
    override suspend operator fun invoke(event: Emitter.Event) = transact.broadcast(event)
}
