package com.calravex.ui.fragments;

import com.calravex.ui.presenters.profile.ProfilePresenter;

import createOverviewJ.FragmentInjector;

public abstract class ProfileInjector implements FragmentInjector {
    /**
     * Replaces any presenter already set. A null dependency is stored unchanged.
     */
    public static void injectPresenter(ProfileFragment target, ProfilePresenter dependency) {
        target.presenter = dependency;
    }
}
