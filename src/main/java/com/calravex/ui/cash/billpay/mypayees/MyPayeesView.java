/*
 * Paged payee list with a loading view. Active and inactive payees are shown as PayeeRowItem rows,
 * and a row is passed to showDeletePayeeConfirmation and to onPayeeDeleted. Payee details are
 * shown together with the cash profile.
 */
package com.calravex.ui.cash.billpay.mypayees;

import app.ui.base.HasLoadingView;

import com.calravex.sdk.model.CashProfileInfo;
import com.stack.api.swagger.models.BillPayee;

import app.paging.PagingView;

import context.PayeeRowItem;

public interface MyPayeesView extends PagingView, HasLoadingView {
    void showActivePayees(PayeeRowItem payeeRowItem);

    void showInactivePayees(PayeeRowItem payeeRowItem);

    void showPayeeDetails(BillPayee billPayee, CashProfileInfo cashProfileInfo);

    void showDeletePayeeConfirmation(PayeeRowItem payeeRowItem);

    void onPayeeDeleted(PayeeRowItem payeeRowItem);
}
