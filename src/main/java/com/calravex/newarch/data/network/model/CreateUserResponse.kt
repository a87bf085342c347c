/*
 * Holds a create-user response; toUser keeps only userId, which may be null, and drops the
 * password, verification result and score.
 */
package com.calravex.newarch.data.network.model

import com.calravex.newarch.domain.model.DomainUser

data class CreateUserResponse(
    val userId: String?      = null,
    val password: String?    = null,
    val emailVerificationResult: String? = null,
    val sendexScore: Double?             = null
) {
    fun toUser(): DomainUser {
        return DomainUser(userId = userId)
    }
}
