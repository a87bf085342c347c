/*
 * Static Dagger member-injection helper that stores a PrefillWifiOtpPresenter in a
 * PrefillWifiOtpActivity's presenter field.
 */
package com.calravex.ui.signup.prefill.wifiotp;

import dagger.MembersInjector;

public abstract class PrefillWifiOtpInjector implements MembersInjector {

    public static void injectPresenter(PrefillWifiOtpActivity instance,
            PrefillWifiOtpPresenter presenter) {
        instance.presenter = presenter;
    }

}
