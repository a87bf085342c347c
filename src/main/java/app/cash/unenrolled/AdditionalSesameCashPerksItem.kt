/*
 * Optional perks model; null makes the carousel use string-resource captions.
 */
package app.cash.unenrolled

import com.calravex.sdk.model.CB2UnenrolledAdditionalCashPerksModel

data class AdditionalSesameCashPerksItem(val additionalCashPerksModule: CB2UnenrolledAdditionalCashPerksModel?)
