/*
 * Puts the given OTPMethodPresenter into the presenter field of a MethodFragment through one
 * static call, replacing any earlier value.
 */
package com.calravex.ui.credit.twoauth.enforce.method;

import dagger.MembersInjector;

public abstract class OTPMethodMembersInjector implements MembersInjector {

    public static void injectPresenter(MethodFragment act, OTPMethodPresenter presenter) {
        act.presenter = presenter;
    }
}
