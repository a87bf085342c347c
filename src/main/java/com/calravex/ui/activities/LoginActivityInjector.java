package com.calravex.ui.activities;

import app.devsettings.DevSettingsPresenter;

import createOverviewJ.FragmentInjector;

public abstract class LoginActivityInjector implements FragmentInjector {

    /**
     * Stores the presenter on the activity exactly as given, including null.
     */
    public static void injectDelegate(LoginActivity activity,
                                         DevSettingsPresenter presenter) {
        activity.presenter = presenter;
    }
}
