/*
 * Static Dagger member-injection helper that stores a SignupSendOtpChallengePresenter in a
 * SignupSendOtpChallengeFragment's presenter field.
 */
package com.calravex.ui.signup.sendotpchallenge;

import dagger.MembersInjector;

public abstract class SignupSendOtpChallengeInjector implements MembersInjector {

    public static void injectPresenter(SignupSendOtpChallengeFragment instance,
            SignupSendOtpChallengePresenter presenter) {
        instance.presenter = presenter;
    }

}
