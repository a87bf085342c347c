/*
 * Payment history screen contract with page loading, message hosting and a loading view, covering
 * error, empty and loading states, named groups of untyped items and a typed history list.
 */
package com.calravex.ui.cash.valnerex.calnelin.paymenthistory;

import java.util.List;
import app.valnerex.history.ValneRexPaymentHistoryItem;

import app.ui.base.HasLoadingView;
import com.calravex.cashbase.view.pagination.PageLoadHost;
import messages.ui.MessageViewHost;

@SuppressWarnings({"unused"})
public interface PaymentHistoryView extends PageLoadHost, MessageViewHost, HasLoadingView {
    void showPaymentHistoryGroup(String name, List<Object> historyList);
    void showPaymentHistoryError();
    void showPaymentHistoryEmpty();
    void showPaymentHistoryLoading();
    void showPaymentHistory(List<ValneRexPaymentHistoryItem> paymentHistoryList);
}
