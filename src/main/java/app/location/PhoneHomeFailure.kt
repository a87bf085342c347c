/*
 * Failed phone home result holding a reason string; equality, hash and the Failed(...) text all
 * derive from that single field.
 */
package app.location

class PhoneHomeFailure(
    val failureReason: String
) : PhoneHomeResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhoneHomeFailure) {
            return false
        }
        return failureReason == other.failureReason
    }

    override fun hashCode(): Int = failureReason.hashCode()

    override fun toString(): String = "Failed(failureReason=$failureReason)"
}
