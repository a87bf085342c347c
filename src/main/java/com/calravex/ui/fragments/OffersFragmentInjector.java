/*
 * Fills four fields of an offers fragment: the client configuration manager, the experiments
 * manager, the presenter and the REST client. Each is a plain assignment with no validation, so
 * order does not matter and a second call replaces the first.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.presenters.offers.OffersPresenter;

import dagger.MembersInjector;

public abstract class OffersFragmentInjector implements MembersInjector {

    public static void injectClientConfigurationManager(OffersFragment instance,
			ClientConfigurationManager clientConfigurationManager) {
        instance.clientConfigurationManager = clientConfigurationManager;
    }

    /**
     * The experiments manager goes into a field named domainService, unlike the experimentsManager
     * field the other fragments here use.
     */
    public static void injectDomainObject(OffersFragment instance,
			ExperimentsManager domainService) {
        instance.domainService = domainService;
    }

    public static void injectPresenter(OffersFragment instance, OffersPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(OffersFragment instance, HTTPRestClient httpRestClient) {
        instance.httpRestClient = httpRestClient;
    }
}
