package com.calravex.ui.cash.valnerex.transactions;

import app.ui.base.HasLoadingView;
import messages.ui.MessageViewHost;

import app.valnerex.balance.CreditUtilizationCard;

import com.calravex.cashbase.view.pagination.PageLoadHost;

import java.util.List;
import com.calravex.sdk.model.TransactionItem;

/**
 * Provides view operations for the loan transactions
 */
public interface TransactionsView extends PageLoadHost, MessageViewHost, HasLoadingView
{
    /**
     * Calls updateContinueButtonState with null for each argument flagged in mask (2: message, 4: transaction list).
     */
    static void updateContinueButtonState$default(TransactionsView view, StickyButtonState enabledState, String message, List<TransactionItem> transactionList, int mask, Object handler)
    {
        // A non-null handler means a super call with default arguments, which is always rejected
        // here.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updateContinueButtonState");
        }
        // Mask 6 passes null for both message and transactionList; mask 2 nulls only message; mask
        // 0 passes both unchanged.
        view.updateContinueButtonState(enabledState, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : transactionList);
    }

    void showTransactionsEmpty();

    void showTransactions(List<Object> transactionList);

    void showTransactionDetail(CreditUtilizationCard creditUtilizationCard);

    void updateContinueButtonState(StickyButtonState enabledState, String message, List<TransactionItem> transactionList);

    // The callers' short forms: the omitted arguments are null, as the mask above gives them.
    default void updateContinueButtonState(StickyButtonState enabledState) {
        updateContinueButtonState$default(this, enabledState, null, null, 6, null);
    }

    default void updateContinueButtonState(StickyButtonState enabledState, String message) {
        updateContinueButtonState$default(this, enabledState, message, null, 4, null);
    }
}
