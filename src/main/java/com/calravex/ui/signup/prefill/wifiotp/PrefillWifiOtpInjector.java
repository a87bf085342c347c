package com.calravex.ui.signup.prefill.wifiotp;

import injection.FragmentInjector;

public abstract class PrefillWifiOtpInjector implements FragmentInjector {

    public static void injectPresenter(PrefillWifiOtpActivity instance,
            PrefillWifiOtpPresenter presenter) {
        instance.presenter = presenter;
    }

}
