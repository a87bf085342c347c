package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;

import injection.FragmentInjector;

/**
 * Single setter; the fragment's experimentsManager field must stay package-visible for this direct
 * write.
 */
public abstract class PersonalLoanFragmentInjector implements FragmentInjector {

    public static void injectDomainObject(PersonalLoanFragment instance,
			ExperimentsManager experimentsManager) {
        instance.experimentsManager = experimentsManager;
    }
}
