/*
 * Sets the details fragment's viewModelFactory field to the ViewModelFactory supplied during
 * member injection, replacing any previous value.
 */
package com.calravex.ui.credit.hostedapplication.details;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class HostedApplicationDetailsFragmentMembersInjector implements MembersInjector {
    public static void injectViewModelFactory(HostedApplicationDetailsFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
