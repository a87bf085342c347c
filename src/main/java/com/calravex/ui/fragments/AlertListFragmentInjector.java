/*
 * Static setters hand an alert-list fragment its collaborators by writing straight into its
 * fields: a REST client, a local broadcast provider, a presenter and a string provider. No setter
 * reads state or checks its argument, so they can run in any order, and a repeated call replaces
 * the earlier value.
 */
package com.calravex.ui.fragments;

import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.presenters.alertslist.AlertListPresenter;

import broadcast.LocalBroadcastProvider;

import providers.StringProvider;

import dagger.MembersInjector;

public abstract class AlertListFragmentInjector implements MembersInjector {

    public static void injectRestClient(AlertListFragment instance, HTTPRestClient httpRestClient) {
        instance.httpRestClient = httpRestClient;
    }

    public static void injectLocalBroadcastProvider(AlertListFragment instance,
			LocalBroadcastProvider broadcastProvider) {
        instance.localBroadcastProvider = broadcastProvider;
    }

    public static void injectPresenter(AlertListFragment instance,
			AlertListPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The string provider goes in under the generic injectDependency name rather than a name tied
     * to its type.
     */
    public static void injectDependency(AlertListFragment instance, StringProvider i18n) {
        instance.stringProvider = i18n;
    }
}
