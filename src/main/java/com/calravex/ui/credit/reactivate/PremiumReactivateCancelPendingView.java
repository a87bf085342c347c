package com.calravex.ui.credit.reactivate;

import app.ui.base.LoadingScreen;

import com.calravex.sdk.model.PremiumReactivatePendingScreenModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

/**
 * A contract for the Premium Reactivate Cancel Pending view.
 */
public interface PremiumReactivateCancelPendingView extends LoadingScreen, ContainerNameProvider {
    /**
     * Renders the whole pending screen from one model.
     */
    void showPendingScreen(PremiumReactivatePendingScreenModel pendingScreenModel);

    void hideProgress();
}
