/*
 * Dagger member injection: injectPresenter assigns the given presenter directly to the activity's
 * premiumOnboardingPresenter field, replacing any earlier value.
 */
package com.calravex.ui.credit.premium.onboarding;

import dagger.MembersInjector;

public abstract class PremiumOnboardingActivityInjector implements MembersInjector {
    public static void injectPresenter(PremiumOnboardingActivity onboardingActivity, PremiumOnboardingPresenter premiumOnboardingPresenter) {
        onboardingActivity.premiumOnboardingPresenter = premiumOnboardingPresenter;
    }
}
