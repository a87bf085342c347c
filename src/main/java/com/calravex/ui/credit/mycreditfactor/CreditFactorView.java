/*
 * View contract for the credit-factor screen. It merges the loading, refresh-limit, score-refresh,
 * container-name and collections-guide routing roles with calls to show a subscription banner,
 * factors, a title, an upsell, inquiries and a collections-guide banner, and to toggle a flag.
 */
package com.calravex.ui.credit.mycreditfactor;

import com.calravex.creditbase.data.subscriptions.CreditFactorsBannerModel;
import com.calravex.creditbase.domain.ScoreRefreshListener;
import com.calravex.creditbase.view.RefreshLimitView;
import com.calravex.creditbase.view.LoadingView;
import com.calravex.sdk.model.CreditInquiriesDetails;
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel;
import com.calravex.ui.credit.collections.guide.CollectionsGuideRouter;

import app.ui.base.LoadingScreen;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface CreditFactorView extends LoadingScreen, LoadingView, RefreshLimitView, ScoreRefreshListener, ContainerNameProvider, CollectionsGuideRouter {
    void showSubscription(CreditFactorsBannerModel banner);

    void showFactors();

    void showFactorTitle(String title);

    void showUpsell(String description, PremiumUpsellTextFactorsModel linkText);

    void showInquiries(CreditInquiriesDetails inquiries);

    void setFlagEnabled(boolean enabled);

    void openCollectionsGuide();

    void showCollectionsGuideBanner();
}
