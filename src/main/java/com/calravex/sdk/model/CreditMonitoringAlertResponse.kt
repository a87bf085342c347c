/*
 * Holds one serializable page of credit monitoring alerts, with the paging counts needed to tell
 * whether more pages exist.
 */
package com.calravex.sdk.model

import java.io.Serializable

class CreditMonitoringAlertResponse : Serializable {

	var items: List<CreditMonitoringAlert>? = null
	var itemsPerPage: Int = 0
	var page: Int = 0
	var totalCount: Int = 0

	fun hasMoreItems(): Boolean {
		// With totalCount 45, itemsPerPage 20 and page 2, 45 > 40, so more items remain.
		return totalCount > itemsPerPage * page
	}

	companion object {
		private const val serialVersionUID = 4389344023622945880L
	}
}
