/*
 * Static setter that hands a ViewModelFactory to a CreditManagerFragment by assigning its
 * viewModelFactory field directly.
 */
package com.calravex.ui.credit.creditmanager;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class CreditManagerFragmentInjector implements MembersInjector
{
    public static void injectViewModelFactory(CreditManagerFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
