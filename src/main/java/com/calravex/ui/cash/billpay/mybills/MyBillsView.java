/*
 * Paged bill list that shows each future or past payment on its own, plus an empty state.
 */
package com.calravex.ui.cash.billpay.mybills;

import com.stack.api.swagger.models.FuturePayment;
import com.stack.api.swagger.models.PastPayment;

import app.paging.PagingView;

public interface MyBillsView extends PagingView {
    void showEmptyState();

    void showFuturePayment(FuturePayment futurePayment);

    void showPastPayment(PastPayment pastPayment);
}
