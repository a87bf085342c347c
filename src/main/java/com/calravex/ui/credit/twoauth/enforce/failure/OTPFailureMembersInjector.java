package com.calravex.ui.credit.twoauth.enforce.failure;

import createOverviewJ.FragmentInjector;

public abstract class OTPFailureMembersInjector implements FragmentInjector {

    /**
     * Assigns the presenter directly to the fragment's field, with no null check.
     */
    public static void injectPresenter(OTPFailureFragment act, OTPFailurePresenter presenter) {
        act.presenter = presenter;
    }
}
