package com.calravex.ui.cash.enrollment.funding.featuretest;

import dagger.MembersInjector;

public abstract class FundingTestActivityInjector implements MembersInjector {

    /**
     * The target is an Activity, even though the class implements MembersInjector.
     */
    public static void injectPresenter(CashPostEnrollFundingTestActivity fragment, CashPostEnrollFundingTestPresenter presenter) {
        fragment.presenter = presenter;
    }
}
