/*
 * Account details screen contract that combines paging, message hosting and a loading view with
 * account states for error, retry, empty, loading and content.
 */
package com.calravex.ui.cash.valnerex.accountdetails;

import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.sdk.model.DashboardItem;

import java.util.List;

import app.cashback.ResourceText;
import app.ui.base.HasLoadingView;
import messages.ui.MessageViewHost;

@SuppressWarnings({"unused"})
public interface AccountDetailsView extends PaginationLoadView, MessageViewHost, HasLoadingView {

    void showAccountsError();

    void showAccountsRetry();

    void showAccountsEmpty();

    void showAccountsLoading();

    // Dashboard items arrive typed here, while showAccountList takes a list of plain objects.
    void showAccounts(List<DashboardItem> accounts);

    void showAccountList(List<Object> accounts);

    void showAccountDetail(ResourceText item);

    void setAccountActions(boolean showPaymentHistory, boolean showSettings);

}
