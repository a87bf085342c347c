package com.calravex.ui.fragments;

import app.pin.PinPresenter;

import injection.FragmentInjector;

public abstract class PinFragmentInjector implements FragmentInjector {

    /**
     * Generic method name; only the PinPresenter parameter type tells this setter apart.
     */
    public static void injectDependency(PinFragment instance, PinPresenter presenter) {
        instance.presenter = presenter;
    }
}
