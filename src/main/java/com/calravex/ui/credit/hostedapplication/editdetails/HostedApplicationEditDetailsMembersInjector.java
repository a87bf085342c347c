/*
 * Static Dagger member-injection helper that writes a ViewModelFactory into a
 * HostedApplicationEditDetailsFragment's viewModelFactory field, which therefore cannot be
 * private.
 */
package com.calravex.ui.credit.hostedapplication.editdetails;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class HostedApplicationEditDetailsMembersInjector implements MembersInjector {
    public static void injectHelper(
            HostedApplicationEditDetailsFragment hostedApplicationEditDetailsFragment,
            ViewModelFactory viewModelFactory) {
        hostedApplicationEditDetailsFragment.viewModelFactory = viewModelFactory;
    }
}
