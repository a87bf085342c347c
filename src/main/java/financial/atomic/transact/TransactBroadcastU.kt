package financial.atomic.transact

/**
 * Forwards each event unchanged to broadcast; holds no state itself.
 */
class TransactBroadcastU(val transact: Transact): suspend (Emitter.Event) -> Unit {
    override suspend operator fun invoke(event: Emitter.Event) = transact.broadcast(event)
}
