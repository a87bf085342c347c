package financial.atomic.transact

/**
 * Forwards every event to broadcast with no filtering or state.
 */
class TransactBroadcastW(val transact: Transact): suspend (Emitter.Event) -> Unit {
    override suspend operator fun invoke(event: Emitter.Event) = transact.broadcast(event)
}
