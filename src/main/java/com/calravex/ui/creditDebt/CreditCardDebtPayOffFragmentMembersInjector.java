package com.calravex.ui.creditDebt;

import com.calravex.ui.util.ViewModelFactory;

import createOverviewJ.FragmentInjector;

public abstract class CreditCardDebtPayOffFragmentMembersInjector implements FragmentInjector {

    /**
     * Stores the factory in the fragment's viewModelFactory field; null is stored as given.
     */
    public static void injectHelper(CreditCardDebtPayOffFragment act, ViewModelFactory viewModelFactory) {
        act.viewModelFactory = viewModelFactory;
    }
}
