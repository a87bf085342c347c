/*
 * Declares the screen operations a cash dashboard container view exposes, adding them to the
 * message host and loading view contracts it extends.
 */
package com.calravex.ui.cash.dashboard.container;

import com.calravex.sdk.model.CashProfileInfo;

import app.ui.base.HasLoadingView;

import messages.ui.MessageViewHost;

public interface CashDashboardContainerView extends MessageViewHost, HasLoadingView {
    void showDashboard();
    void showProfileSummary(CashProfileInfo profileInfo);
    void showEnrollPrompt();
    void showOffers();
    void showFunding();
    void showEmptyState();
    void showBanner();
    void hideBanner();
    void showCashProfile(CashProfileInfo profileInfo);
    void showRefreshError ();
    void showEnrollmentStatus (CashProfileInfo profileInfo);
    void showTermsPrompt ();
    void showCardSection ();
    void showTransactions ();
    /**
     * Takes a flag rather than separate show and hide calls, so one method both starts and stops
     * the refresh indicator.
     */
    void setRefreshing(boolean isRefreshing);
    void showOfferDetails(CashProfileInfo profileInfo);
}
