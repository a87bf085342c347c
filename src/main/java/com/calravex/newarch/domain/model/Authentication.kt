/*
 * Holds nine nullable authentication fields, each defaulting to null, so callers can build an
 * instance from whatever values they have.
 */
package com.calravex.newarch.domain.model

data class Authentication(
	val sessionId: String? = null,
	val role: UserRole? = null,
	val sessionIdentifier: String? = null,
	val isProfileRefresh: Boolean? = null,
	val phoneNumber: String? = null,
	val isUserResurrected: Boolean? = null,
	val expiresSeconds: Int? = null,
	val roleString: String? = null,
	val userId: String? = null
)
