package com.calravex.ui.cash.valnerex.accountdetails;

import com.calravex.cashbase.view.pagination.PaginationLoadView;

import java.util.List;

import app.cashback.ResourceText;

@SuppressWarnings({"unused"})
public interface AccountDetailsView extends PaginationLoadView {

    void showAccountsError();

    void showAccountsRetry();

    void showAccountsEmpty();

    void showAccountsLoading();

    // These are raw List types, so element types go unchecked at compile time and callers must
    // pass what the view expects.
    void showAccounts(List accounts);

    void showAccountList(List accounts);

    void showAccountDetail(ResourceText item);

    void setAccountActions(boolean isSaved, boolean isEnrolledInGroup);

}
