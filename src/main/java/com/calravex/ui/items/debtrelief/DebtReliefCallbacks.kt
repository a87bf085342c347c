/*
 * Receives the apply action from a V2 debt relief card, with its item.
 */
package com.calravex.ui.items.debtrelief

interface DebtReliefCallbacks {
    fun onApplyNow(item: DebtReliefItemV2)
}
