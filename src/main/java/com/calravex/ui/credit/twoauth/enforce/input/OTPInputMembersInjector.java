/*
 * Stores the given OTPInputPresenter in an OTPInputFragment's presenter field through one static
 * call.
 */
package com.calravex.ui.credit.twoauth.enforce.input;

import dagger.MembersInjector;

public abstract class OTPInputMembersInjector implements MembersInjector {

    public static void injectPresenter(OTPInputFragment act, OTPInputPresenter presenter) {
        act.presenter = presenter;
    }
}
