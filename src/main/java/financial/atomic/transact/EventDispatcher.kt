package financial.atomic.transact

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

abstract class EventDispatcher {

    class EventMessage(
        val type: String,
        val payload: Any?,
    )

    /**
     * Concurrent sets let handlers be added or removed while a dispatch is iterating, without
     * ConcurrentModificationException.
     */
    private val handlers = ConcurrentHashMap<String, MutableSet<HandlerEntry>>()

    private fun register(
        type: String,
        entry: HandlerEntry,
    ): suspend (EventMessage) -> Unit {

        val handlerSet = handlers.getOrPut(type) {
            Collections.newSetFromMap(ConcurrentHashMap<HandlerEntry, Boolean>())
        }


        /**
         * Entries compare by handler only, so re-adding a handler keeps the first entry and its
         * once flag.
         */
        handlerSet.add(entry)


        // Return the handler lambda instance
        return entry.handler
    }

    /**
     * Emit an event by name with optional payload
     */
    suspend fun emit(
        type: Enum<*>,
        payload: Any?,
    ): EventMessage {
        // Handlers are keyed by the enum's name, so onceByName callers must pass that exact name.
        val message = dispatch(EventMessage(type.name, payload))
        return message
    }

    /**
     * Register a persistent handler for an event
     */
    fun on(
        type: Enum<*>,
        handler: suspend (EventMessage) -> Unit,
    ): suspend (EventMessage) -> Unit {
        return register(type.name, HandlerEntry(handler))
    }

    /**
     * Register a one-time handler for an event
     */
    fun once(
        type: Enum<*>,
        handler: suspend (EventMessage) -> Unit,
    ): suspend (EventMessage) -> Unit {
        return onceByName(type.name, handler)
    }

    /**
     * Register a one-time handler for an event
     */
    fun onceByName(
        type: String,
        handler: suspend (EventMessage) -> Unit,
    ): suspend (EventMessage) -> Unit {
        return register(type, HandlerEntry(handler, once = true))
    }

    /**
     * Dispatch event to all registered handlers
     */
    suspend fun dispatch(event: EventMessage): EventMessage {
        // If no handlers are registered for the type, the event is returned untouched.
        handlers[event.type]?.let { entries ->
            val iterator = entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // A once entry is removed before it runs, so a nested dispatch of the same event
                // cannot run it twice.
                if (entry.once) {
                    iterator.remove()
                }

                // Handlers run one at a time in no fixed order; an exception stops the rest and
                // reaches the caller.
                entry.handler(event)

            }
        }
        return event
    }


}
