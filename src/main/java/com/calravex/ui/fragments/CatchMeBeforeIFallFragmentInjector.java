package com.calravex.ui.fragments;

import com.calravex.ui.presenters.alerts.CatchMeBeforeIFallPresenter;

import injection.FragmentInjector;

public abstract class CatchMeBeforeIFallFragmentInjector implements FragmentInjector {

    /**
     * Overwrites presenter on every call; nothing guards against a second injection.
     */
    public static void injectPresenter(CatchMeBeforeIFallFragment instance,
			CatchMeBeforeIFallPresenter presenter) {
        instance.presenter = presenter;
    }
}
