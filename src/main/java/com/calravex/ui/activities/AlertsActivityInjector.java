/*
 * Static setters for AlertsActivity's injected fields, each storing one dependency
 * (ProfileSettings, AlertsPresenter or RestClient) straight into one field with no checks.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.sdk.util.RestClient;
import com.calravex.ui.presenters.alerts.AlertsPresenter;

import dagger.MembersInjector;

public abstract class AlertsActivityInjector implements MembersInjector {
    /**
     * Stores the ProfileSettings in the activity's sharedPrefDelegate field.
     */
    public static void injectDomainService(AlertsActivity fragment, ProfileSettings sharedPrefDelegate) {
        fragment.sharedPrefDelegate = sharedPrefDelegate;
    }

    public static void injectPresenter(AlertsActivity fragment, AlertsPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectRestClient(AlertsActivity fragment, RestClient restClient) {
        fragment.restClient = restClient;
    }
}
