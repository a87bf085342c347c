/*
 * Assigns a supplied OTPFailurePresenter to an OTPFailureFragment's presenter field, overwriting
 * whatever it held.
 */
package com.calravex.ui.credit.twoauth.enforce.failure;

import dagger.MembersInjector;

public abstract class OTPFailureMembersInjector implements MembersInjector {

    public static void injectPresenter(OTPFailureFragment act, OTPFailurePresenter presenter) {
        act.presenter = presenter;
    }
}
