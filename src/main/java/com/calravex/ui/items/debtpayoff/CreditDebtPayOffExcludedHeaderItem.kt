/*
 * A single shared header row, bound by CreditDebtPayOffExcludedHeaderViewHolder.
 */
package com.calravex.ui.items.debtpayoff

object CreditDebtPayOffExcludedHeaderItem : CreditDebtPayOffItem()
