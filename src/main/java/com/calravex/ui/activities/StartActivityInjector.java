package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ProfileSettings;

import createOverviewJ.FragmentInjector;

/**
 * The ProfileSettings instance is stored in StartActivity's sharedPrefDelegate field.
 */
public abstract class StartActivityInjector implements FragmentInjector {
    public static void injectDomainService(StartActivity fragment, ProfileSettings sharedPrefDelegate) {
        fragment.sharedPrefDelegate = sharedPrefDelegate;
    }
}
