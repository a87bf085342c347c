package emitter

import events.DefaultEventBus
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide bus on which presenters tell each other of changes (a payee added or deleted, a
 * bill payment made or cancelled). Listeners pick their events out by type.
 */
@Singleton
class EmitterManager @Inject constructor() {

    private val emitter = DefaultEventBus()

    fun emitter(): DefaultEventBus = emitter
}
