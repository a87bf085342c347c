/*
 * Declares the operations a presenter can invoke on the dashboard account screen. Besides its own
 * methods it inherits the pagination loading, balance display, message hosting and loading-view
 * contracts, so an implementation must satisfy all four parent interfaces as well. Most screen
 * regions are driven through matched show and hide calls, and several profile methods each take
 * the same CashProfileInfo so that each region can be updated on its own.
 */
package com.calravex.ui.cash.dashboard.account;

import com.calravex.cashbase.data.model.offers.ButtonOnlineOfferInfo;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.sdk.model.BankingNeedsFirstLoadCopy;
import com.calravex.sdk.model.CashProfileInfo;
import com.calravex.sdk.model.DashboardRedesignRecentTransactionsItem;
import com.calravex.ui.cash.dashboard.balance.BalanceView;
import com.calravex.ui.cash.transaction.cashbacktransactiondetails.CashbackTransactionIdInfo;

import java.util.List;
import app.ui.base.HasLoadingView;
import messages.ui.MessageViewHost;

/**
 * Provides view operations for the Dashboard Account screen
 */
public interface DashboardAccountView extends PaginationLoadView, BalanceView, MessageViewHost, HasLoadingView
{
    void showAccountSettings();

    void showAccountMenu();

    void showNotifications();

    void showTransferAction();

    void showAccountBanner();

    void hideAccountBanner();

    void showProfileSummary(CashProfileInfo cashProfileInfo);

    void showBalanceCard();

    void hideBalanceCard();

    void showAccountDivider();

    void hideAccountDivider();

    void showAccountHeader();

    /**
     * The list is a raw type, so element types are not checked at compile time and an
     * implementation must cast each item itself.
     */
    void showAccountItems(List accountItems);

    void showBankingNeeds(BankingNeedsFirstLoadCopy bankingNeeds);

    void showAccountCount(int count);

    void showCashProfileInfo(CashProfileInfo cashProfileInfo);

    void showProfileBalance(CashProfileInfo cashProfileInfo);

    void showProfileStatus(CashProfileInfo cashProfileInfo);

    void showProfileLimits(CashProfileInfo cashProfileInfo);

    void showProfileDetails(CashProfileInfo cashProfileInfo);

    void showProfileTitle(CashProfileInfo cashProfileInfo);

    /**
     * Takes the profile alongside the offer, so both must be available to the caller when the
     * button is shown.
     */
    void showOfferButton(ButtonOnlineOfferInfo buttonOnlineOfferInfo, CashProfileInfo profileInfo);

    void openCashbackTransaction(CashbackTransactionIdInfo cashbackTransactionIdInfo);

    void showRecentTransaction(DashboardRedesignRecentTransactionsItem recentTransaction);

    /**
     * Also a raw list; the element type is not enforced by this signature.
     */
    void showTransactions(List transactions);

    void showAccountFooter();

    void showAccountCta();

    void showProfileEmpty();

    void showAccountRetry();

    void hideProfileEmpty();

    /**
     * Both flags are set in one call, so a caller changing only one must still pass the intended
     * value of the other.
     */
    void setAccountFlags(boolean hasRefresh, boolean hasRetry);

    void showAccountTitle(String title);

    void showAccountTip();

    void hideAccountTip();

    void showAccountRefresh();

    void hideAccountRefresh();

    void showAccountSpinner();

    void hideAccountSpinner();

    void showAccountPrompt();

    void hideAccountPrompt();

    void showAccountEmpty();

    void hideAccountEmpty();

    void showAccountError();

    void showAccountWarning();

    void hideAccountWarning();

    void showOfferEmpty();

    void showAccountLoading();

    void hideAccountLoading();

    void hideRecentTransactions();

    /** Closes this screen. */
    void dismissScreen();

    /** The cash profile was fetched again (balance retry). */
    void onProfileRefreshed();

    /** Shows the account and routing numbers. */
    void showAccountNumber();
}
