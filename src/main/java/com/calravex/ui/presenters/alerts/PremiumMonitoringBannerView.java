/*
 * Groups presenter holding, loading, refresh-limit and score-refresh callbacks into one contract
 * for a banner, which can be filled from a PremiumMonitoringBannerModel, put in a loading state,
 * toggled visible or hidden.
 */
package com.calravex.ui.presenters.alerts;

import com.calravex.creditbase.domain.ScoreRefreshListener;
import com.calravex.creditbase.view.LoadingView;
import com.calravex.creditbase.view.RefreshLimitView;
import com.calravex.sdk.model.PremiumMonitoringBannerModel;

import app.mvp.view.PresenterHolder;

public interface PremiumMonitoringBannerView extends PresenterHolder,
        LoadingView,
        RefreshLimitView,
        ScoreRefreshListener {
    void showBanner(PremiumMonitoringBannerModel viewModel);
    void setBannerVisible(boolean visible);
    void hideBanner();

    void showBannerLoading();
}
