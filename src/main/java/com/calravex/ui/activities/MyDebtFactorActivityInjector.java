/*
 * Three static setters each assign one dependency directly to a MyDebtFactorActivity field: an
 * AnalyticsComposer to analyticsTracker, an ExperimentsManager to experimentsManager and an
 * HTTPRestClient to restClient. They share no state and do no checks, so they can run in any order
 * and a null argument is stored as given.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.HTTPRestClient;

import analytics.AnalyticsComposer;

import dagger.MembersInjector;

public abstract class MyDebtFactorActivityInjector implements MembersInjector {

    public static void injectLoader(MyDebtFactorActivity activity,
            AnalyticsComposer analyticsComposer) {
            activity.analyticsTracker = analyticsComposer;
    }

    public static void injectDomainService(MyDebtFactorActivity activity,
			ExperimentsManager domainService) {
		activity.experimentsManager = domainService;
	}

    public static void injectRestClient(
			MyDebtFactorActivity activity,
			HTTPRestClient restClient) {
		activity.restClient = restClient;
	}
}
