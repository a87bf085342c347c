/*
 * Wraps one CreditDebitPayOffCard as a row bound by CreditDebtPayOffItemViewHolder.
 */
package com.calravex.ui.items.debtpayoff

import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard

class CreditDebtPayOffContentItem(val creditDebitPayOffCard: CreditDebitPayOffCard) : CreditDebtPayOffItem()
