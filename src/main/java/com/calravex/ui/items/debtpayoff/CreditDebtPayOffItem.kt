/*
 * Sealed root type shared by the content, excluded content and excluded header rows.
 */
package com.calravex.ui.items.debtpayoff

sealed class CreditDebtPayOffItem
