/*
 * Declares the balance operations a presenter can call on a view: a full balance display with UI
 * state and breakdown, the breakdown alone, or an error state.
 */
package com.calravex.ui.cash.dashboard.balance;

import app.mvp.view.PresenterHolder;

import com.calravex.cashbase.domain.model.BalanceBreakdown;
import com.calravex.sdk.model.BalanceInfo;

/**
 * Provides view operations for the account balance.
 */
public interface BalanceView extends PresenterHolder
{
    void showBalance(BalanceUiState uiState, BalanceInfo balance, BalanceBreakdown balanceBreakdown);

    void showBalanceBreakdown(BalanceBreakdown balance);

    void showBalanceError();
}
