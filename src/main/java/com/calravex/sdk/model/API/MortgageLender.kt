/*
 * Holds a mortgage lender's keys, name, logo and link, each nullable.
 */
package com.calravex.sdk.model.API

data class MortgageLender(
	var lenderKey: String?,
	var lenderTitle: String?,
	var productKey: String?,
	var partnerCode: String?,
	var name: String?,
	var logoUrl: String?,
	var linkUrl: String?
)
