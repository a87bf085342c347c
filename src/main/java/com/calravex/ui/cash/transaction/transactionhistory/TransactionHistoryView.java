/*
 * Screen contract for paginated cashback transaction history, which shows a total cashback amount
 * and opens a transaction's details by its id info.
 */
package com.calravex.ui.cash.transaction.transactionhistory;

import app.mvp.view.PresenterHolder;
import app.paging2.PaginatedView;

import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo;

public interface TransactionHistoryView extends PaginatedView, PresenterHolder {
    void openTransactionDetails(CashbackTransactionIdInfo cashbackTransactionIdInfo);

    void showTotalCashback(double d);
}
