package com.calravex.ui.cash.newuserfundingflow.activatebenefit;

import analytics.AnalyticsComposer;
import app.inject.FragmentInjector;

public abstract class ActivateBenefitMembersInjector implements FragmentInjector {
    /**
     * The argument named presenter is stored into analyticsComposer; no presenter field is set.
     */
    public static void injectPresenter(NUFundingFlowActivateBenefitFragment instance, AnalyticsComposer presenter) {
        instance.analyticsComposer = presenter;
    }
}
