package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.BankingDetails

/**
 * DTO representing the banking enrollment status from the API.
 *
 * This class is designed to be mapped to the [BankingDetails] entity for use in the domain layer.
 *
 * @property enrollStatus The user's enrollment status in the banking service.
 * @property empyrEnrollStatus The user's Empyr enrollment status.
 */
data class Banking(
    /**
     * Specifies the user's enrollment status in the banking service.
     */
    val enrollStatus: String,

    /**
     * Specifies the user's Empyr enrollment status.
     */
    val empyrEnrollStatus: String? = null
) {

    /**
     * Maps this network DTO to a domain-level [BankingDetails].
     *
     * @return A [BankingDetails] instance with the banking enrollment information.
     */
    fun toBankingDetails(): BankingDetails {
        // Values are copied as received. enrollStatus is always non-null, while a missing
        // empyrEnrollStatus stays null rather than getting a default.
        return BankingDetails(
            enrollStatus = enrollStatus,
            empyrEnrollStatus = empyrEnrollStatus
        )
    }
}
