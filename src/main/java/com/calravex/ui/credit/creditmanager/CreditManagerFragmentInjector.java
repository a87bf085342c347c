package com.calravex.ui.credit.creditmanager;

import com.calravex.ui.util.ViewModelFactory;

import createOverviewJ.FragmentInjector;

public abstract class CreditManagerFragmentInjector implements FragmentInjector
{
    /**
     * Overwrites viewModelFactory directly; calling it again replaces the earlier factory.
     */
    public static void injectViewModelFactory(CreditManagerFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
