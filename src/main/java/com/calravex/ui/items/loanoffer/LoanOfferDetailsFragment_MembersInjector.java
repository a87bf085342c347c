/*
 * Fills the viewModelFactory field of a LoanOfferDetailsFragment: injectMembers draws one
 * ViewModelFactory from the stored provider per call and assigns it through the static
 * injectViewModelFactory.
 */
package com.calravex.ui.items.loanoffer;

import com.calravex.ui.util.ViewModelFactory;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class LoanOfferDetailsFragment_MembersInjector implements MembersInjector {
    private final Provider viewModelFactoryProvider;

    public static MembersInjector create(Provider viewModelFactoryProvider) {
        return new LoanOfferDetailsFragment_MembersInjector(viewModelFactoryProvider);
    }

    /**
     * Plain field assignment with no null check; calling it again overwrites the earlier value.
     */
    public static void injectViewModelFactory(LoanOfferDetailsFragment loanOfferDetailsFragment, ViewModelFactory viewModelFactory) {
        loanOfferDetailsFragment.viewModelFactory = viewModelFactory;
    }

    public void injectMembers(LoanOfferDetailsFragment loanOfferDetailsFragment) {
        injectViewModelFactory(loanOfferDetailsFragment, (ViewModelFactory) this.viewModelFactoryProvider.get());
    }

    private LoanOfferDetailsFragment_MembersInjector(Provider viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(Object obj) {
        // Bridge for the untyped MembersInjector interface; passing an object that is not a
        // LoanOfferDetailsFragment throws ClassCastException.
        injectMembers((LoanOfferDetailsFragment) obj);
    }
}
