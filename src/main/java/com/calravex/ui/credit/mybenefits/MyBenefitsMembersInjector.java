package com.calravex.ui.credit.mybenefits;

import createOverviewJ.FragmentInjector;

public abstract class MyBenefitsMembersInjector implements FragmentInjector {
    /**
     * Overwrites fragment.presenter with the given instance, without checks.
     */
    public static void injectPresenter(MyBenefitsFragment fragment, MyBenefitsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
