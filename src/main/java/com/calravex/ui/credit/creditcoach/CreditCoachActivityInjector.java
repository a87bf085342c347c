/*
 * Two independent static setters fill a CreditCoachActivity, one with its presenter and one with
 * an HTTPRestClient, and they can run in either order.
 */
package com.calravex.ui.credit.creditcoach;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class CreditCoachActivityInjector implements MembersInjector
{
    public static void injectPresenter(CreditCoachActivity instance, CreditCoachPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(CreditCoachActivity instance, HTTPRestClient  restClient) {
        instance.restClient = restClient;
    }
}
