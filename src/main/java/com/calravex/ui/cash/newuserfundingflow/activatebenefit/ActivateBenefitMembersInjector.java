/*
 * Static helper that stores an analytics composer in the benefit-activation fragment; despite its
 * name, the parameter presenter holds that composer and not a presenter.
 */
package com.calravex.ui.cash.newuserfundingflow.activatebenefit;

import analytics.AnalyticsComposer;
import dagger.MembersInjector;

public abstract class ActivateBenefitMembersInjector implements MembersInjector {
    public static void injectPresenter(NUFundingFlowActivateBenefitFragment instance, AnalyticsComposer presenter) {
        instance.analyticsComposer = presenter;
    }
}
