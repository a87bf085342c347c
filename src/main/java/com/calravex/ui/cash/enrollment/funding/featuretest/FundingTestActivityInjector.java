package com.calravex.ui.cash.enrollment.funding.featuretest;

import inject.FragmentInjector;

public abstract class FundingTestActivityInjector implements FragmentInjector {

    /**
     * The target is an Activity, even though the class implements FragmentInjector.
     */
    public static void injectPresenter(CashPostEnrollFundingTestActivity fragment, CashPostEnrollFundingTestPresenter presenter) {
        fragment.presenter = presenter;
    }
}
