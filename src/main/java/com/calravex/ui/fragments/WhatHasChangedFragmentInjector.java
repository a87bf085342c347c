/*
 * Static setters give a what-has-changed fragment nine collaborators, each by writing one field:
 * analytics and click-apply handling, client configuration, a card matcher, experiments,
 * preferences, the presenter, a REST client and a string provider. The set matches the goal-action
 * fragment's setters, except that there is no offer-bullets use case and the presenter is a
 * what-has-changed presenter. No setter reads state or checks its argument, so order is free and
 * repeated calls overwrite.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.presenters.whathaschanged.WhatHasChangedFragmentPresenter;
import com.calravex.util.ICSPreferences;

import di.instance.CapitalOneCardMatcher;

import providers.StringProvider;

import analytics.AnalyticsComposer;

import dagger.MembersInjector;

public abstract class WhatHasChangedFragmentInjector implements MembersInjector {

    public static void injectAnalyticsComposer(WhatHasChangedFragment instance,
			AnalyticsComposer analyticsComposer) {
        instance.analyticsComposer = analyticsComposer;
    }

    public static void injectClickApplyDelegate(WhatHasChangedFragment instance,
			ClickApplyDelegate clickApplyDelegate) {
        instance.clickApplyDelegate = clickApplyDelegate;
    }

    public static void injectClientConfigurationManager(WhatHasChangedFragment instance,
			ClientConfigurationManager clientConfigurationManager) {
        instance.clientConfigurationManager = clientConfigurationManager;
    }

    public static void injectCardMatcher(WhatHasChangedFragment instance,
			CapitalOneCardMatcher cardMatcher) {
        instance.cardMatcher = cardMatcher;
    }

    /**
     * The experiments manager arrives as domainObject and is stored in experimentsManager, as in
     * the goal-action fragment.
     */
    public static void injectDomainObject(WhatHasChangedFragment instance,
			ExperimentsManager domainObject) {
        instance.experimentsManager = domainObject;
    }

    public static void injectPreferences(WhatHasChangedFragment instance,
			ICSPreferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectPresenter(WhatHasChangedFragment instance,
			WhatHasChangedFragmentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(WhatHasChangedFragment instance, HTTPRestClient restClient) {
        instance.restClient = restClient;
    }

    /**
     * The string provider, named i18n here, goes in through the generic injectDependency name.
     */
    public static void injectDependency(WhatHasChangedFragment instance, StringProvider i18n) {
        instance.stringProvider = i18n;
    }
}
