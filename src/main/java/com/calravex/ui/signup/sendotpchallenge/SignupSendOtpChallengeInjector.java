package com.calravex.ui.signup.sendotpchallenge;

import injection.FragmentInjector;

public abstract class SignupSendOtpChallengeInjector implements FragmentInjector {

    /**
     * Sets the fragment field directly, so it must stay package-visible.
     */
    public static void injectPresenter(SignupSendOtpChallengeFragment instance,
            SignupSendOtpChallengePresenter presenter) {
        instance.presenter = presenter;
    }

}
