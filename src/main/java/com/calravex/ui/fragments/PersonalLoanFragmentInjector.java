/*
 * Gives a personal-loan fragment its experiments manager, under the generic injectDomainObject
 * name, by direct assignment to its experimentsManager field.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.MembersInjector;

public abstract class PersonalLoanFragmentInjector implements MembersInjector {

    public static void injectDomainObject(PersonalLoanFragment instance,
			ExperimentsManager experimentsManager) {
        instance.experimentsManager = experimentsManager;
    }
}
