package com.calravex.ui.fragments;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

public abstract class ManagePermissionsFragmentInjector implements FragmentInjector {

    /**
     * Named injectUtil, yet stores the ViewModelFactory into viewModelFactory.
     */
    public static void injectUtil(ManagePermissionsFragment instance,
			ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
