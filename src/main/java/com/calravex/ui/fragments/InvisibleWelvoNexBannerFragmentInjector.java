package com.calravex.ui.fragments;

import app.listeners.TermsPresenter;

import createOverviewJ.FragmentInjector;

public abstract class InvisibleWelvoNexBannerFragmentInjector implements FragmentInjector {
    /**
     * Despite the generic method name, this sets only the fragment's presenter field.
     */
    public static void injectDependency(InvisibleWelvoNexBannerFragment target, TermsPresenter dependency) {
        target.presenter = dependency;
    }
}
