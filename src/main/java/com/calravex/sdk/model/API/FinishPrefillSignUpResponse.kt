package com.calravex.sdk.model.API

import ld.c

/**
 * Every field is nullable, so callers must handle null for each, including userID and dupSsn.
 */
data class FinishPrefillSignUpResponse(

    @field:c("isUserResurrected")
	val isUserResurrected: Boolean?,

    @field:c("emailVerificationResult")
	val emailVerificationResult: String?,

    @field:c("sendexScore")
	val sendexScore: Long?,

    @field:c("userId")
	val userID: String?,

    @field:c("email")
	val email: String?,

    @field:c("password")
	val password: String?,

    @field:c("dupSsn")
	val dupSsn: Boolean?
)
