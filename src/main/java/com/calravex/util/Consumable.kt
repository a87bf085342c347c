package com.calravex.util

/**
 * Holds a value until it is consumed: consume hands it to the action, and the holder empties when
 * the action answers true (consumed); an action that answers false leaves the value for the next
 * consume.
 */
class Consumable<T> private constructor(private var value: T?) {

    fun consume(action: (T) -> Boolean) {
        val current = value ?: return
        value = null
        if (!action(current)) {
            value = current
        }
    }

    companion object {
        @JvmStatic
        fun <T> from(value: T): Consumable<T> = Consumable(value)

        @JvmStatic
        fun <T> empty(): Consumable<T> = Consumable(null)
    }
}
