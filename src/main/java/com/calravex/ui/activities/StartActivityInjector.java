/*
 * Single static setter that puts the ProfileSettings into StartActivity's sharedPrefDelegate
 * field, replacing any earlier reference.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ProfileSettings;

import dagger.MembersInjector;

public abstract class StartActivityInjector implements MembersInjector {
    public static void injectDomainService(StartActivity fragment, ProfileSettings sharedPrefDelegate) {
        fragment.sharedPrefDelegate = sharedPrefDelegate;
    }
}
