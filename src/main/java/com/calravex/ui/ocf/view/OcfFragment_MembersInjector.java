package com.calravex.ui.ocf.view;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

import analytics.AnalyticsComposer;

public abstract class OcfFragment_MembersInjector implements FragmentInjector {
    /**
     * Only writes analyticsComposer. The abstract class is never instantiated, so only these
     * static setters apply.
     */
    public static void injectAndroidInjector(OcfFragment ocfFragment, AnalyticsComposer analyticsComposer) {
        ocfFragment.analyticsComposer = analyticsComposer;
    }

    public static void injectViewModelFactory(OcfFragment ocfFragment, ViewModelFactory viewModelFactory) {
        ocfFragment.viewModelFactory = viewModelFactory;
    }
}
