/*
 * Puts a TermsPresenter into the presenter field of an InvisibleWelvoNexBannerFragment through one
 * static setter.
 */
package com.calravex.ui.fragments;

import app.listeners.TermsPresenter;

import dagger.MembersInjector;

public abstract class InvisibleWelvoNexBannerFragmentInjector implements MembersInjector {
    public static void injectDependency(InvisibleWelvoNexBannerFragment target, TermsPresenter dependency) {
        target.presenter = dependency;
    }
}
