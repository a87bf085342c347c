package com.calravex.ui.fragments;

import jaldelin.BannerCheck;

import injection.FragmentInjector;

public abstract class PersonalLoanCoordinatorFragmentInjector implements FragmentInjector {

    /**
     * The BannerCheck is stored in a field named jaldelinVariant.
     */
    public static void injectDependency(PersonalLoanCoordinatorFragment instance,
			BannerCheck bannerCheck) {
        instance.jaldelinVariant = bannerCheck;
    }
}
