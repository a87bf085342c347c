/*
 * Static setter that stores a DevSettingsPresenter in LoginActivity's presenter field by plain
 * assignment, so the field must be visible from this package.
 */
package com.calravex.ui.activities;

import app.devsettings.DevSettingsPresenter;

import dagger.MembersInjector;

public abstract class LoginActivityInjector implements MembersInjector {

    public static void injectDelegate(LoginActivity activity,
                                         DevSettingsPresenter presenter) {
        activity.presenter = presenter;
    }
}
