/*
 * Combines offer navigation targets with explicit show and hide loading calls; its default loading
 * view delegates to getMessageLoadView.
 */
package com.calravex.ui.cash.dashboard.offers.navigator;

import app.ui.base.HasLoadingView;
import app.ui.base.LoadingView;
import com.calravex.cashbase.view.pagination.PaginationLoadView;
import com.calravex.sdk.model.CashProfileInfo;

import app.cashback.ResourceText;

public interface OffersNavigator extends PaginationLoadView, HasLoadingView {
    /**
     * The message load view shows the loading state too.
     */
    @Override
    default LoadingView getLoadingView() {
        return getMessageLoadView();
    }

    void navigateToOfferDetails(CashProfileInfo cardInfo);
    void navigateToOfferAction(ResourceText deepLink);
    void navigateToOffersList();
    void hideLoading();
    void navigateToApplication(CashProfileInfo cardInfo);
    void showLoading();
}
