package financial.atomic.muppet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import onCardSelected.EventSubscriber

// Base for shared event bus infrastructure in MuppetBridge
abstract class MuppetBridgeBase : EventSubscriber {
    // Coroutine scope for subscriber coroutines
    private val scope = CoroutineScope(Dispatchers.Main)
    // Internal shared flow for events
    private val _events = MutableSharedFlow<MuppetEvent>()
    // Public flow of all incoming events
    open val eventFlow: SharedFlow<MuppetEvent> = _events.asSharedFlow()

    // An event with a type and a payload
    class MuppetEvent(val type: String, val payload: Any?)

    // Emit a MuppetEvent to the flow and return it
    open suspend fun emit(event: MuppetEvent): MuppetEvent {
        // With no replay or buffer, emit suspends until every current collector takes the event.
        // Events emitted with no subscriber are dropped.
        _events.emit(event)
        // The same instance is returned so that callers can chain or inspect it.
        return event
    }

    // Emit an event typed by an enum name
    open suspend fun emitEnum(type: Enum<*>, payload: Any?): MuppetEvent =
        emit(MuppetEvent(type.name, payload))

    // Emit an event typed by a string
    open suspend fun emitNamed(type: String, payload: Any?): MuppetEvent =
        emit(MuppetEvent(type, payload))

    // Subscribe to events by enum name
    override fun <T : Any?> on(type: Enum<*>, handler: suspend (T) -> Unit): Job =
        launchHandler(type.name, EventHandler(handler, false))

    // Subscribe to events by string type
    override fun <T : Any?> onNamed(type: String, handler: suspend (T) -> Unit): Job =
        launchHandler(type, EventHandler(handler, false))

    // Subscribe by enum name; the handler is created with its flag set
    open fun onEnumType(
        type: Enum<*>,
        handler: suspend (Any) -> Unit
    ): Job = onNamedType(type.name, handler)

    // Subscribe by string type; the handler is created with its flag set
    open fun onNamedType(
        type: String,
        handler: suspend (Any) -> Unit
    ): Job = launchHandler(type, EventHandler(handler, true))

    // Cancel a previously launched subscription job
    override fun cancel(job: Job) {
        // This stops only that subscription. The scope and other subscribers keep running.
        job.cancel()
    }

    // Central helper to collect events and dispatch into EventHandler
    private fun launchHandler(
        type: String,
        handler: EventHandler
    ): Job = scope.launch {
        // Each subscription collects eventFlow in its own coroutine. Events emitted before the
        // coroutine starts collecting are missed. Overriding eventFlow changes what every
        // subscriber sees.
        eventFlow
            .filter { it.type == type }
            .collect { event ->
                handler(event)
            }
    }
}
