/*
 * Holds nullable display texts for credit monitoring alert types, usually a description and next
 * steps for each. The paid trade line type also has a link. The companion's integer constants run
 * from 0 to 12, one for each field in declaration order. No code here maps those numbers to the
 * fields.
 */
package com.calravex.sdk.model

class CreditMonitoringCopy {

	/**
	 * Every text starts as null until it is assigned.
	 */
	var paidTradeLineDescription: String? = null
	var paidTradeLineNextSteps: String? = null
	var paidTradeLineLink: String? = null
	var closedAccountDescription: String? = null
	var closedAccountNextSteps: String? = null
	var improvedAccountDescription: String? = null
	var improvedAccountNextSteps: String? = null
	var scoreIncreaseDescription: String? = null
	var scoreIncreaseNextSteps: String? = null
	var scoreDecreaseDescription: String? = null
	var scoreDecreaseNextSteps: String? = null
	var newAddressDescription: String? = null
	var newAddressNextSteps: String? = null

	companion object {
		/**
		 * These values follow the field order: 0 is paidTradeLineDescription and 12 is
		 * newAddressNextSteps.
		 */
		const val PAIDTRADELINE_DESCRIPTION = 0
		const val PAIDTRADELINE_NEXTSTEPS = 1
		const val PAIDTRADELINE_LINK = 2
		const val CLOSEACCOUNT_DESCRIPTION = 3
		const val CLOSEACCOUNT_NEXTSTEPS = 4
		const val IMPROVEDACCOUNT_DESCRIPTION = 5
		const val IMPROVEDACCOUNT_NEXTSTEPS = 6
		const val SCOREINCREASE_DESCRIPTION = 7
		const val SCOREINCREASE_NEXTSTEPS = 8
		const val SCOREDECREASE_DESCRIPTION = 9
		const val SCOREDECREASE_NEXTSTEPS = 10
		const val NEWADDRESS_DESCRIPTION = 11
		const val NEWADDRESS_NEXTSTEPS = 12
	}

}
