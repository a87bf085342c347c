/*
 * Writes a ProfilePresenter into the presenter field of a ProfileFragment through one static
 * setter.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.profile.ProfilePresenter;

import dagger.MembersInjector;

public abstract class ProfileInjector implements MembersInjector {
    public static void injectPresenter(ProfileFragment target, ProfilePresenter dependency) {
        target.presenter = dependency;
    }
}
