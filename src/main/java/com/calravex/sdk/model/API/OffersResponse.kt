/*
 * Holds an offers reply's modules and metadata; status defaults to 0, the rest to null.
 */
package com.calravex.sdk.model.API

import com.calravex.sdk.model.OffersModule

class OffersResponse {
	var code: String? = null
	var container: String? = null
	var message: String? = null
	var modules: List<OffersModule>? = null
	var simulation: Simulation? = null
		private set
	var sortBy: String? = null
	var status = 0
}
