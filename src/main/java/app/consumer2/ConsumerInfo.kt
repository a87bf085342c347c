package app.consumer2

/**
 * Consumer identification information.
 *
 * @property consumerId Consumer identifier
 * @property issuer Issuer
 */
class ConsumerInfo(private val consumerId: String? = "", private val issuer: String? = "") {

    /**
     * A null field prints as null, e.g. {consumerId=null, issuer=}.
     */
    override fun toString(): String {
        return "{consumerId=$consumerId, issuer=$issuer}"
    }
}
