package com.calravex.ui.credit.premium.onboarding;

import inject.FragmentInjector;

public abstract class PremiumOnboardingActivityInjector implements FragmentInjector {
    /**
     * Writes the presenter straight into the activity field, so that field cannot be private.
     */
    public static void injectPresenter(PremiumOnboardingActivity onboardingActivity, PremiumOnboardingPresenter premiumOnboardingPresenter) {
        onboardingActivity.premiumOnboardingPresenter = premiumOnboardingPresenter;
    }
}
