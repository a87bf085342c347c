/*
 * Single static setter that stores an InvisibleCashPresenter in WelriTixActivity's presenter
 * field, overwriting any earlier value.
 */
package com.calravex.ui.activities;

import app.cash.invisible.InvisibleCashPresenter;

import dagger.MembersInjector;

public abstract class WelriTixActivityInjector implements MembersInjector {
    public static void injectDependency(WelriTixActivity fragment, InvisibleCashPresenter presenter) {
        fragment.presenter = presenter;
    }
}
