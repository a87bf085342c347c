/*
 * Sets a CreditCardDebtPayOffFragment's viewModelFactory field from the supplied ViewModelFactory;
 * despite its name, injectHelper writes that field.
 */
package com.calravex.ui.creditDebt;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class CreditCardDebtPayOffFragmentMembersInjector implements MembersInjector {

    public static void injectHelper(CreditCardDebtPayOffFragment act, ViewModelFactory viewModelFactory) {
        act.viewModelFactory = viewModelFactory;
    }
}
