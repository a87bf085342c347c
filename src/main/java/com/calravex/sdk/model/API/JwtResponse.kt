/*
 * Holds a single JSON Web Token string as its only field.
 */
package com.calravex.sdk.model.API

data class JwtResponse(
	val jwt: String
)
