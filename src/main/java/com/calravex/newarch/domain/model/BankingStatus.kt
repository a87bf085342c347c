/*
 * Lists five banking states; UNKNOWN is declared first, so its ordinal is zero.
 */
package com.calravex.newarch.domain.model

enum class BankingStatus {
	UNKNOWN,
	WHITE_LIST_PERIOD_NOT_ENABLED,
	CAN_SHOW_BANKS,
	CAN_SHOW_BANKS_BUT_NO_BANKING_HISTORY,
	CAN_SHOW_BANKS_AND_HAS_BANKING_HISTORY
}
