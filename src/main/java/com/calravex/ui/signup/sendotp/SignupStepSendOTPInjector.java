/*
 * Static Dagger member-injection helper that stores a SignupSendOTPPresenter in a
 * SignupStepSendOTPFragment's presenter field.
 */
package com.calravex.ui.signup.sendotp;

import dagger.MembersInjector;

public abstract class SignupStepSendOTPInjector implements MembersInjector {

    public static void injectPresenter(SignupStepSendOTPFragment instance,
            SignupSendOTPPresenter presenter) {
        instance.presenter = presenter;
    }

}
