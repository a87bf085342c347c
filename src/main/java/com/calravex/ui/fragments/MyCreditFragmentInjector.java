/*
 * Five static setters fill the rest client, experiments manager, user preferences, profile
 * settings and presenter fields of a MyCreditFragment. Each one writes just its own field and
 * reads no other, so the order of the calls does not matter.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.credit.mycredit.MyCreditPresenter;

import dagger.MembersInjector;

public abstract class MyCreditFragmentInjector implements MembersInjector {
    /**
     * The assignment replaces any client already set on the fragment.
     */
    public static void injectRestClient(MyCreditFragment target, HTTPRestClient dependency) {
        target.restClient = dependency;
    }

    public static void injectExperimentsManager(MyCreditFragment target, ExperimentsManager dependency) {
        target.experimentsManager = dependency;
    }

    public static void injectUserPreferences(MyCreditFragment target, UserPreferences dependency) {
        target.userPreferences = dependency;
    }

    public static void injectProfileSettings(MyCreditFragment target, ProfileSettings dependency) {
        target.profileSettings = dependency;
    }

    /**
     * The presenter goes in last here, but no setter depends on another.
     */
    public static void injectPresenter(MyCreditFragment target, MyCreditPresenter dependency) {
        target.presenter = dependency;
    }
}
