/*
 * Pairs an email with a blackbox string as a read-only request body.
 */
package com.calravex.sdk.model.API

data class UpdatePrefillEmailBodyRequest(
	val email: String,
	val blackbox: String
)
