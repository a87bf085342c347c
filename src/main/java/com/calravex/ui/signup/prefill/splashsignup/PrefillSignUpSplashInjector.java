/*
 * Static Dagger member-injection helper that stores a PrefillSignUpSplashPresenter in a
 * PrefillSignUpSplashActivity's presenter field.
 */
package com.calravex.ui.signup.prefill.splashsignup;

import dagger.MembersInjector;

public abstract class PrefillSignUpSplashInjector implements MembersInjector {
    public static void injectPresenter(PrefillSignUpSplashActivity instance, PrefillSignUpSplashPresenter presenter) {
        instance.presenter = presenter;
    }
}
