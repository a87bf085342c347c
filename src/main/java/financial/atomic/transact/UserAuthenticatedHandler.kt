package financial.atomic.transact

import financial.atomic.muppet.Emitter

class UserAuthenticatedHandler(val transact: Transact): suspend (Emitter.Event<Any>) -> Unit {

    override suspend operator fun invoke(event: Emitter.Event<Any>) {
        // This event's payload is never read; the emit carries none.
        transact.clearPending()
        // The session is refreshed before listeners hear about the authentication
        transact.refreshSession()

        transact.emitEvent(Transact.Event.USER_AUTHENTICATED.value)

    }
}
