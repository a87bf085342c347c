package com.calravex.ui.cash.valnerex.calnelin.paymenthistory;

import java.util.List;

import com.calravex.cashbase.view.pagination.PageLoadHost;

@SuppressWarnings({"unused"})
public interface PaymentHistoryView extends PageLoadHost {
    // These are raw List parameters, so element types go unchecked and the view must cast entries
    // itself.
    void showPaymentHistoryGroup(String name, List historyList);
    void showPaymentHistoryError();
    void showPaymentHistoryEmpty();
    void showPaymentHistoryLoading();
    void showPaymentHistory(List paymentHistoryList);
}
