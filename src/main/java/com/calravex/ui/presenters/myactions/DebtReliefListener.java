/*
 * Callback invoked when a debt-relief item is clicked, receiving that item.
 */
package com.calravex.ui.presenters.myactions;

import com.calravex.ui.items.debtrelief.DebtReliefItemV2;

public interface DebtReliefListener {
    void onDebtReliefClicked(DebtReliefItemV2 debtReliefItemV2);
}
