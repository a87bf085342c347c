package com.calravex.sdk.model.API

import ld.c

/**
 * Only marketingInfo has a default; every other field must be passed explicitly, even as null.
 */
data class FinishPrefillSignUpBodyRequest(

	@field:c("identity")
	val identity: IdentityBodyRequest?,

	@field:c("password")
	val password: String?,

	@field:c("isUpdated")
	val isUpdated: Boolean?,

	@field:c("email")
	val email: String?,

	@field:c("apiKey")
	val apikey: String?,

	@field:c("marketingInfo")
	val marketingInfo: MarketingInfo = MarketingInfo(),

	@field:c("concora")
	val concora: Boolean?,

	@field:c("consumerConnect")
	val consumerConnect: Boolean?
)
