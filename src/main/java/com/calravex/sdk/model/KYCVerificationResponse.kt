/*
 * Result of a KYC check: a match flag and profile and borrower addresses, with a failed-result
 * factory.
 */
package com.calravex.sdk.model

class KYCVerificationResponse {
    /**
     * Java callers see this getter as isMatch().
     */
    @get:JvmName("isMatch")
    var match = false
    var profileAddress = Address()
    var borrowerAddress = Address()

    companion object {
        // Builds a new non-matching response on each access.
        val failKYC: KYCVerificationResponse
            get() {
                val response = KYCVerificationResponse()
                response.match = false
                return response
            }
    }
}
