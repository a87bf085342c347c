/*
 * Declares the screens the cash dashboard can navigate to, plus a back step, on top of
 * LoadingScreen.
 */
package com.calravex.ui.cash.dashboard.navigator;

import app.ui.base.LoadingScreen;

public interface CashDashboardNavigator extends LoadingScreen {
    void navigateToOffers();

    void navigateToFunding();

    void navigateToProfile();

    void navigateToDisclaimer();

    void navigateBack();
}
