/*
 * Holds a consumer's authentication parameters, brand, ids and token, with equality decided by
 * consumerId alone.
 */
package app.consumer

import com.evdedex.infra.auth.LPAuthenticationParams

data class Consumer constructor(val lpAuthenticationParams: LPAuthenticationParams?, val brandId: String?, val consumerId: String?, val originalConsumerId: String?, val lpToken: String?) {

    override fun equals(other: Any?): Boolean {
        // Consumers with the same consumerId are equal even when their brand, token or parameters
        // differ, and two with null ids are equal.
        return other is Consumer && this.consumerId == other.consumerId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which keeps the hash consistent with equals.
        return consumerId?.hashCode() ?: 0
    }
}
