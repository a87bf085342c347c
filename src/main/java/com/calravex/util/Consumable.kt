package com.calravex.util

/**
 * Holds a value that is acted on at most once: consume hands it to the action and empties the
 * holder, so a second consume does nothing.
 */
class Consumable<T> private constructor(private var value: T?) {

    fun consume(action: (T) -> Unit) {
        val current = value ?: return
        value = null
        action(current)
    }

    companion object {
        @JvmStatic
        fun <T> from(value: T): Consumable<T> = Consumable(value)

        @JvmStatic
        fun <T> empty(): Consumable<T> = Consumable(null)
    }
}
