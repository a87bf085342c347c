package com.calravex.ui.credit.premium.onboarding;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.PlusOnboardingCopyFeatureModel;
import com.calravex.sdk.model.PlusOnboardingSinglePageModel;
import com.calravex.sdk.model.PremiumWelcomeScreenCopy;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import java.util.List;

/**
 * A contract for the Plus Onboarding view.
 */
public interface PremiumOnboardingView extends PresenterHolder, ContainerNameProvider {

    /**
     * Shows one onboarding page built from its model.
     */
    void showSinglePage(PlusOnboardingSinglePageModel pageModel);

    /**
     * Shows the copy feature page.
     * @param copyFeatureModel - the copy feature model
     */
    void showCopyFeature(PlusOnboardingCopyFeatureModel copyFeatureModel);

    void showLoading();

    /**
     * Trial eligibility arrives with the pages in the same call.
     */
    void showPages(List<PremiumWelcomeScreenCopy> pages, boolean isTrialEligible);
}
