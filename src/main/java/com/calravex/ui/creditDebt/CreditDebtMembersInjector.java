/*
 * Stores the given AnalyticsComposer in a CreditCardDebtCalculatorBottomSheet's analyticsComposer
 * field; injectPresenter writes no presenter.
 */
package com.calravex.ui.creditDebt;

import analytics.AnalyticsComposer;

import dagger.MembersInjector;

public abstract class CreditDebtMembersInjector implements MembersInjector {

    public static void injectPresenter(CreditCardDebtCalculatorBottomSheet act, AnalyticsComposer params) {
        act.analyticsComposer = params;
    }
}
