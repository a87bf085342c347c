package financial.atomic.transact

/**
 * Pure pass-through: every event goes to broadcast without filtering.
 */
class TransactBroadcastS(val transact: Transact): suspend (Emitter.Event) -> Unit {
    override suspend operator fun invoke(event: Emitter.Event) = transact.broadcast(event)
}
