/*
 * View contract for a tabbed balance breakdown screen: it sets the tab, shows a breakdown or shows
 * the empty state.
 */
package com.calravex.ui.cash.balancebreakdown;

import com.calravex.cashbase.domain.model.BalanceBreakdown;

import app.model.parcel.ParcelableWrapper;

public interface BalanceBreakdownView extends ParcelableWrapper {
    void setTabIndex(int selectedTabIndex);

    void showBalanceBreakdown(BalanceBreakdown balanceBreakdown);

    void showEmptyState();
}
