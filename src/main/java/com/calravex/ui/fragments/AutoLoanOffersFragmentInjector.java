/*
 * Fills three fields of an auto-loan offers fragment: the filter repository, the refinance filter
 * repository and the experiments manager. The method names are generic (injectUtil,
 * injectDependency, injectDomainObject), so the parameter type, not the name, shows which field
 * each one writes.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;

import app.autoloan.AutoLoanFilterRepository;

import app.autoloan.AutoLoanRefinanceFilterRepository;

import dagger.MembersInjector;

public abstract class AutoLoanOffersFragmentInjector implements MembersInjector {

    public static void injectUtil(AutoLoanOffersFragment instance,
			AutoLoanFilterRepository autoLoanFilterRepository) {
        instance.autoLoanFilterRepository = autoLoanFilterRepository;
    }

    /**
     * Writes the refinance repository, a separate field from the plain filter repository that
     * injectUtil sets.
     */
    public static void injectDependency(AutoLoanOffersFragment instance,
			AutoLoanRefinanceFilterRepository autoLoanRefinanceFilterRepository) {
        instance.autoLoanRefinanceFilterRepository = autoLoanRefinanceFilterRepository;
    }

    public static void injectDomainObject(AutoLoanOffersFragment instance,
			ExperimentsManager experimentsManager) {
        instance.experimentsManager = experimentsManager;
    }
}
