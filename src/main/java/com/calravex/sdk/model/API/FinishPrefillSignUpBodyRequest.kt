/*
 * Carries the request body for finishing a prefill sign-up. Gson writes each property under the
 * JSON key named in its SerializedName annotation.
 */
package com.calravex.sdk.model.API

import com.google.gson.annotations.SerializedName

data class FinishPrefillSignUpBodyRequest(

	@field:SerializedName("identity")
	val identity: IdentityBodyRequest?,

	@field:SerializedName("password")
	val password: String?,

	@field:SerializedName("isUpdated")
	val isUpdated: Boolean?,

	@field:SerializedName("email")
	val email: String?,

	@field:SerializedName("apiKey")
	val apikey: String?,

	@field:SerializedName("marketingInfo")
	val marketingInfo: MarketingInfo = MarketingInfo(),

	@field:SerializedName("concora")
	val concora: Boolean?,

	@field:SerializedName("consumerConnect")
	val consumerConnect: Boolean?
)
