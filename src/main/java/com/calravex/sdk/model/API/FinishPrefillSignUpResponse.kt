/*
 * Holds the reply to finishing a prefill sign-up, read through Gson. Every field is nullable, so
 * callers must handle any of them being null.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class FinishPrefillSignUpResponse(

    @field:SerializedName("isUserResurrected")
	val isUserResurrected: Boolean?,

    @field:SerializedName("emailVerificationResult")
	val emailVerificationResult: String?,

    @field:SerializedName("sendexScore")
	val sendexScore: Long?,

    @field:SerializedName("userId")
	val userID: String?,

    @field:SerializedName("email")
	val email: String?,

    @field:SerializedName("password")
	val password: String?,

    @field:SerializedName("dupSsn")
	val dupSsn: Boolean?
)
