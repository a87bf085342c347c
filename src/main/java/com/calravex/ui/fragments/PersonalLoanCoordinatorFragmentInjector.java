package com.calravex.ui.fragments;

import jaldelin.BannerCheck;

import dagger.MembersInjector;

public abstract class PersonalLoanCoordinatorFragmentInjector implements MembersInjector {

    /**
     * The BannerCheck is stored in a field named jaldelinVariant.
     */
    public static void injectDependency(PersonalLoanCoordinatorFragment instance,
			BannerCheck bannerCheck) {
        instance.jaldelinVariant = bannerCheck;
    }
}
