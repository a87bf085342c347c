/*
 * Wraps one CreditDebitPayOffCard as a row bound by CreditDebtPayOffExcludedItemViewHolder.
 */
package com.calravex.ui.items.debtpayoff

import com.calravex.ui.credit.debtpayoff.views.CreditDebitPayOffCard

class CreditDebtPayOffExcludedContentItem(val creditDebitPayOffCard: CreditDebitPayOffCard) : CreditDebtPayOffItem()
