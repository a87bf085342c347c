/*
 * Pairs two nullable session identifiers, each defaulting to null when not supplied.
 */
package com.calravex.newarch.domain.model

data class DomainAuthenticationResponse(
	val sessionId: String? = null,
	val sessionIdentifier: String? = null
)
