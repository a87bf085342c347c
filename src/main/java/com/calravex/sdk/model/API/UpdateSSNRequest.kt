/*
 * Holds an SSN and API key, both reset to empty by clear().
 */
package com.calravex.sdk.model.API

data class UpdateSSNRequest(
	var ssn: String = "",
	var apiKey: String = ""
) : SensitiveInfoRequest {
	override fun clear() {
		ssn = ""
		apiKey = ""
	}

	/**
	 * Returns a constant, so neither value reaches logs.
	 */
	override fun toString(): String {
		return "C[ssn = ****]"
	}
}
