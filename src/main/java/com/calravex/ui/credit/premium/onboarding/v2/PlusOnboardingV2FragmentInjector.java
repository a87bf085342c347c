/*
 * Dagger member injection: injectPresenter assigns the given presenter directly to the fragment's
 * presenter field, replacing any earlier value.
 */
package com.calravex.ui.credit.premium.onboarding.v2;

import dagger.MembersInjector;

public abstract class PlusOnboardingV2FragmentInjector implements MembersInjector {
    public static void injectPresenter(final PlusOnboardingV2Fragment fragment, final PlusOnboardingV2Presenter presenter) {
        fragment.presenter = presenter;
    }
}
