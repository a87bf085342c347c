package com.calravex.ui.fragments;

import injection.FragmentInjector;

import app.mortgage.MortgagePresenter;

public abstract class MortgageFragmentInjector implements FragmentInjector {

    /**
     * Stores into presenter with no null check, so null clears it.
     */
    public static void injectDependency(MortgageFragment instance, MortgagePresenter mortgagePresenter) {
        instance.presenter = mortgagePresenter;
    }
}
