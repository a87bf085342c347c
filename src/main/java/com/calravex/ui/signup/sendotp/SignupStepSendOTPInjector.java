package com.calravex.ui.signup.sendotp;

import injection.FragmentInjector;

public abstract class SignupStepSendOTPInjector implements FragmentInjector {

    /**
     * Sets the fragment field directly, so it must stay package-visible.
     */
    public static void injectPresenter(SignupStepSendOTPFragment instance,
            SignupSendOTPPresenter presenter) {
        instance.presenter = presenter;
    }

}
