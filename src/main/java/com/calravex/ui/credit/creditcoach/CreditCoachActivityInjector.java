package com.calravex.ui.credit.creditcoach;

import com.calravex.sdk.util.HTTPRestClient;

import createOverviewJ.FragmentInjector;

/**
 * Static setters only; each writes one CreditCoachActivity field directly, with no null check.
 */
public abstract class CreditCoachActivityInjector implements FragmentInjector
{
    public static void injectPresenter(CreditCoachActivity instance, CreditCoachPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(CreditCoachActivity instance, HTTPRestClient  restClient) {
        instance.restClient = restClient;
    }
}
