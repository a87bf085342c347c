package com.calravex.ui.credit.premium.onboarding.v2;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.PlusOnboardingV2CopyModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

/**
 * A contract for the Plus Onboarding view.
 */
public interface PlusOnboardingV2View extends PresenterHolder, ContainerNameProvider {
    /**
     * Shows the Copy
     *
     * @param model - the Copy model
     */
    void showCopy(PlusOnboardingV2CopyModel model);

    void goToNextStep();
}
