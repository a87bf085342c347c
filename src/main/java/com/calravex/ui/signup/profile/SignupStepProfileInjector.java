package com.calravex.ui.signup.profile;

import injection.FragmentInjector;

public abstract class SignupStepProfileInjector implements FragmentInjector {

    /**
     * Sets the fragment field directly, so it must stay package-visible.
     */
    public static void injectPresenter(SignupStepProfileFragment instance,
            SignupStepProfilePresenter presenter) {
        instance.presenter = presenter;
    }

}
