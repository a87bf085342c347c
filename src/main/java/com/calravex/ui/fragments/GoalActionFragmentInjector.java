/*
 * Static setters fill ten fields of a goal-action fragment, each with one plain assignment:
 * analytics, click-apply handling, client configuration, a card matcher, experiments, preferences,
 * an offer-bullets use case, the presenter, a REST client and a string provider. None reads state
 * or checks its argument. The calls can therefore run in any order, a repeated call overwrites the
 * field, and a null is stored as given.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.presenters.myactions.GoalActionPresenter;
import com.calravex.util.ICSPreferences;

import di.instance.CapitalOneCardMatcher;

import app.dorvirel.LexingtonLawOfferBulletsUseCase;

import providers.StringProvider;

import analytics.AnalyticsComposer;

import dagger.MembersInjector;

public abstract class GoalActionFragmentInjector implements MembersInjector {

    public static void injectAnalyticsComposer(GoalActionFragment instance,
			AnalyticsComposer analyticsComposer) {
        instance.analyticsComposer = analyticsComposer;
    }

    public static void injectClickApplyDelegate(GoalActionFragment instance,
			ClickApplyDelegate clickApplyDelegate) {
        instance.clickApplyDelegate = clickApplyDelegate;
    }

    public static void injectClientConfigurationManager(GoalActionFragment instance,
			ClientConfigurationManager clientConfigurationManager) {
        instance.clientConfigurationManager = clientConfigurationManager;
    }

    public static void injectCardMatcher(GoalActionFragment instance,
			CapitalOneCardMatcher cardMatcher) {
        instance.cardMatcher = cardMatcher;
    }

    /**
     * The experiments manager arrives as domainObject but is stored in experimentsManager, whereas
     * the offers fragment keeps the same type in a domainService field.
     */
    public static void injectDomainObject(GoalActionFragment instance,
			ExperimentsManager domainObject) {
        instance.experimentsManager = domainObject;
    }

    public static void injectPreferences(GoalActionFragment instance, ICSPreferences preferences) {
        instance.preferences = preferences;
    }

    /**
     * Of the goal-action and what-has-changed fragments, which otherwise share this set of
     * setters, only this one takes the offer-bullets use case.
     */
    public static void injectOfferBulletsUseCase(GoalActionFragment instance,
			LexingtonLawOfferBulletsUseCase offerBulletsUseCase) {
        instance.offerBulletsUseCase = offerBulletsUseCase;
    }

    public static void injectPresenter(GoalActionFragment instance,
			GoalActionPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(GoalActionFragment instance, HTTPRestClient restClient) {
        instance.restClient = restClient;
    }

    public static void injectDependency(GoalActionFragment instance, StringProvider stringRetrieval) {
        instance.stringProvider = stringRetrieval;
    }
}
