/*
 * Dispatches events to suspend handlers grouped by an event-type string. Each handler is wrapped
 * in an Item and stored in a concurrent set for its type, and emit looks up that set, drops
 * once-only items and runs each handler. The enum overloads use the constant's name as the key, so
 * emitEnum(Color.RED) and emitByName("RED") reach the same handlers.
 */
package financial.atomic.muppet

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class Emitter<T> {
    @JvmField
    val listeners = ConcurrentHashMap<String, MutableSet<Item<T>>>()

    suspend fun emit(event: Event<T>): Event<T> {
        listeners[event.type]?.let { items ->
            items.forEach { item ->
                if(item.isOnce) {
                    // The item is removed before the call, so if this handler emits the same type
                    // again, it is not run a second time.
                    removeHandler(event.type, item.handler)
                }

                item.handler.invoke(event)
            }
        }

        return event
    }

    suspend fun <E : Enum<E>> emitEnum(type: Enum<E>, payload: T? = null) = emit(Event(type.name, payload))
    suspend fun emitByName(type: String, payload: T? = null) = emit(Event(type, payload))

    /**
     * Returns the handler so the caller can pass it to removeHandler later. Item equality compares
     * only the handler, so adding the same handler to a type again keeps the first Item and its
     * flags.
     */
    fun registerHandler(type: String, item: Item<T>): suspend Event<T>.() -> Unit {
        listeners.getOrPut(type) { Collections.newSetFromMap(ConcurrentHashMap()) }.add(item)

        return item.handler
    }

    fun <E : Enum<E>> removeEnumHandler(type: Enum<E>, handler: (suspend Event<T>.() -> Unit)?) = removeHandler(type.name, handler)

    fun removeHandler(type: String, handler: (suspend Event<T>.() -> Unit)?) {
        if(handler != null) {
            listeners[type]?.remove(Item(handler))
        } else {
            listeners[type]?.forEach { item ->
                if(item.isRemovable) {
                    listeners[type]?.remove(item)
                }
            }
        }
    }

    fun <E : Enum<E>> addHandler(type: Enum<E>, handler: suspend Event<T>.() -> Unit) = registerHandler(type.name, Item(handler))
    fun <E : Enum<E>> addRemovableHandler(type: Enum<E>, removable: Boolean, handler: suspend Event<T>.() -> Unit) = registerHandler(type.name, Item(handler, removable, false))
    fun <E : Enum<E>> addOnceEnumHandler(type: Enum<E>, handler: suspend Event<T>.() -> Unit) = addOnceHandler(type.name, handler)
    fun addOnceHandler(type: String, handler: suspend Event<T>.() -> Unit) = registerHandler(type, Item(handler, true, true))

    class Event<T>(val type: String, val payload: T?)

    data class Item<T>(val handler: suspend Event<T>.() -> Unit, val isRemovable: Boolean = true, val isOnce: Boolean = false) {
        override fun equals(other: Any?): Boolean = when(other) {
            is Item<*> -> handler == other.handler
            else -> super.equals(other)
        }

        override fun hashCode(): Int = handler.hashCode()

        override fun toString(): String = "Item(handler=$handler, removable=$isRemovable, once=$isOnce)"
    }
}
