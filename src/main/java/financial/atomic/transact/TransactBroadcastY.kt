package financial.atomic.transact

/**
 * Every event is forwarded to broadcast without filtering or change.
 */
class TransactBroadcastY(val transact: Transact): suspend (Emitter.Event) -> Unit {
    override suspend operator fun invoke(event: Emitter.Event) = transact.broadcast(event)
}
