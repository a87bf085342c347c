/*
 * Static setter that writes a ViewModelFactory into a field of a CreditManagerCalendarFragment by
 * plain assignment rather than through a method.
 */
package com.calravex.ui.credit.creditmanager;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class CreditManagerCalendarFragmentInjector implements MembersInjector
{
    public static void injectViewModelFactory(CreditManagerCalendarFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
