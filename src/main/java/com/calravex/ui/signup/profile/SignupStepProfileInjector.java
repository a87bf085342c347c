/*
 * Static Dagger member-injection helper that stores a SignupStepProfilePresenter in a
 * SignupStepProfileFragment's presenter field.
 */
package com.calravex.ui.signup.profile;

import dagger.MembersInjector;

public abstract class SignupStepProfileInjector implements MembersInjector {

    public static void injectPresenter(SignupStepProfileFragment instance,
            SignupStepProfilePresenter presenter) {
        instance.presenter = presenter;
    }

}
