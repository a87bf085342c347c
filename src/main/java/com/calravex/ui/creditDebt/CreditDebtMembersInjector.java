package com.calravex.ui.creditDebt;

import analytics.AnalyticsComposer;

import createOverviewJ.FragmentInjector;

public abstract class CreditDebtMembersInjector implements FragmentInjector {

    /**
     * Stores the AnalyticsComposer in the sheet's analyticsComposer field, null included.
     */
    public static void injectPresenter(CreditCardDebtCalculatorBottomSheet act, AnalyticsComposer params) {
        act.analyticsComposer = params;
    }
}
