/*
 * Finds the Transact.Event whose value equals the given string, or throws
 * IllegalArgumentException.
 */
package financial.atomic.transact

object EventParser {
    fun fromValue(value: String): Transact.Event {
        return Transact.Event.entries.find { it.value == value }
            ?: throw IllegalArgumentException()
    }
}
