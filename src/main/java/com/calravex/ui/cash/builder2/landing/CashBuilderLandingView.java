/*
 * Screen contract for the unenrolled landing page that adds host callbacks, footer and
 * notification toggles, carousel scrolling, card styling, fee bullets and several exits on top of
 * presenter holding, container naming and loading.
 */
package com.calravex.ui.cash.builder2.landing;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.sdk.model.LorsaLinBuilder2NotEnrolledCashTabModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

/**
 * The unenrolled Builder 2.0 landing screen, as Builder2LandingPresenter drives it and
 * Builder2LandingFragment implements it.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface CashBuilderLandingView extends PresenterHolder, ContainerNameProvider, LoadingView {
    // The host activity and the host's tab selection each get their own callback.
    void notifyHostActivity();

    void notifyHostTabSelected();

    void setFooterVisible(boolean visible);

    void setNotificationAvailable(boolean available);

    void scrollToCarousel();

    void styleRedesignCard();

    void showFeeBullets(LorsaLinBuilder2NotEnrolledCashTabModel model);

    void onPremiumUpsellRequested(boolean isTrial);

    void navigateToUrl(String url);

    void openEnrollActivity();

    void onSkipTrialClicked();

    // Leaving the screen is split into separate calls for the dashboard, the Plus upgrade and the
    // home tab.
    void exitToDashboard();

    void launchPlusUpgrade();

    void openHomeTab();
}
