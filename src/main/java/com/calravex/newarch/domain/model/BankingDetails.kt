/*
 * Carries two nullable enrollment status strings, both defaulting to null.
 */
package com.calravex.newarch.domain.model

data class BankingDetails(
	val enrollStatus: String? = null,
	val empyrEnrollStatus: String? = null
)
