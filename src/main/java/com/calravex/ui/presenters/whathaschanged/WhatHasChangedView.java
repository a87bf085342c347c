/*
 * Declares the "what has changed" view: an empty state, full content or trends-only display,
 * opening a credit factor or quarterly report, retry, and error. Loading, next-refresh and
 * container-name behaviour are inherited.
 */
package com.calravex.ui.presenters.whathaschanged;

import app.mvp.view.PresenterHolder;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.creditbase.view.NextRefreshView;
import com.calravex.sdk.model.DorbeRaTrends;
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;
import com.calravex.ui.profile.CreditFactor;

import java.util.List;

public interface WhatHasChangedView
        extends PresenterHolder, LoadingView, NextRefreshView, ContainerNameProvider {

    void showEmptyState();

    /**
     * Takes the trends data and upsell text together with a refresh flag and a raw item list;
     * showTrends below takes only the first two.
     */
    void showContent(
            DorbeRaTrends data,
            PremiumUpsellTextFactorsModel upsellData,
            boolean refresh,
            List items
    );

    void showTrends(
            DorbeRaTrends data,
            PremiumUpsellTextFactorsModel premiumUpsellTextItems
    );

    void openCreditFactor(CreditFactor item);

    void onRetry();

    void showError();

    void openQuarterlyReport();
}
