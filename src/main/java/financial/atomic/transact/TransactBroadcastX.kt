package financial.atomic.transact

/**
 * Pass-through: each event is handed unchanged to broadcast.
 */
class TransactBroadcastX(val transact: Transact): suspend (Emitter.Event) -> Unit {
    override suspend operator fun invoke(event: Emitter.Event) = transact.broadcast(event)
}
