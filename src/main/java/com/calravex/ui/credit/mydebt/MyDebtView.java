/*
 * View contract for a debt screen. It shows an empty state, an error, a pay-off plan built from a
 * message, an untyped list of banners and pay-off data, a debt count and a subscription banner,
 * and it toggles visibility.
 */
package com.calravex.ui.credit.mydebt;

import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerModel;
import com.calravex.ui.creditDebt.CreditCardDebtPayOffData;

import app.ui.base.LoadingScreen;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import java.util.ArrayList;

public interface MyDebtView extends LoadingScreen, ContainerNameProvider {
    void showEmptyState();

    void showError(String s);

    void showPayOffPlan(String message, ArrayList banners, CreditCardDebtPayOffData payoffData);

    void setDebtVisible(boolean show);

    void showDebtCount(int count);

    void hideDebtLoading();

    void showSubscription(CreditFactorsBannerModel banner);
}
