/*
 * Puts the view-model factory into the manage-permissions fragment's field; although the method is
 * named injectUtil, it writes only that factory.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class ManagePermissionsFragmentInjector implements MembersInjector {

    public static void injectUtil(ManagePermissionsFragment instance,
			ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
