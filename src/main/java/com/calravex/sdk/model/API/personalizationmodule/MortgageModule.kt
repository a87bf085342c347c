/*
 * Holds a possibly null list of Mortgage offers plus header data inherited from HeaderData.
 */
package com.calravex.sdk.model.API.personalizationmodule

import com.calravex.sdk.model.API.Mortgage

class MortgageModule(
	module: String,
	moduleType: String,
	moduleOrder: Int,
	needCapOnePrescreenAcknowledge: Boolean,
	val offers: List<Mortgage>?,
	val additionalData: AdditionalData
) : Module(module, moduleType, moduleOrder, needCapOnePrescreenAcknowledge) {
	class AdditionalData : HeaderData()
}
