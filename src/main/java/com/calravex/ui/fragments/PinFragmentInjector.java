/*
 * Passes the pin presenter through the entry fragment's setPresenter method, rather than by the
 * direct field write used elsewhere here.
 */
package com.calravex.ui.fragments;

import app.pin.PinPresenter;

import dagger.MembersInjector;

public abstract class PinFragmentInjector implements MembersInjector {

    public static void injectDependency(PinEntryFragment instance, PinPresenter presenter) {
        instance.setPresenter(presenter);
    }
}
