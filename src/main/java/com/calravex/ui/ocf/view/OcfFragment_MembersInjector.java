/*
 * Offers two static setters that write an AnalyticsComposer and a ViewModelFactory into an
 * OcfFragment's fields; being abstract, the class cannot itself be instantiated and serves only as
 * a holder for them.
 */
package com.calravex.ui.ocf.view;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

import analytics.AnalyticsComposer;

public abstract class OcfFragment_MembersInjector implements MembersInjector {
    public static void injectAnalyticsComposer(OcfFragment ocfFragment, AnalyticsComposer analyticsComposer) {
        ocfFragment.analyticsComposer = analyticsComposer;
    }

    public static void injectViewModelFactory(OcfFragment ocfFragment, ViewModelFactory viewModelFactory) {
        ocfFragment.viewModelFactory = viewModelFactory;
    }
}
