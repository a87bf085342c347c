/*
 * Failed location result carrying a message; equality and hash depend only on that message, so two
 * failures with equal text compare equal.
 */
package app.location

class LocationFailure(
    val failure: String
) : LocationResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LocationFailure) {
            return false
        }
        return failure == other.failure
    }

    override fun hashCode(): Int = failure.hashCode()

    override fun toString(): String = "Failed(failure=$failure)"
}
