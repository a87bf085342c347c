/*
 * Four static setters that fill MainActivity's injected fields, each assigning one dependency
 * reference straight to one field: the HTTP client, the MainPresenter, ProfileSettings and the
 * DevToolsEnvironment. The calls are independent of each other, so their order doesn't matter.
 */
package com.calravex.ui.activities;

import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.devtools.model.DevToolsEnvironment;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.presenters.MainPresenter;

import dagger.MembersInjector;

public abstract class MainActivityInjector implements MembersInjector {
    public static void injectRestClient(MainActivity fragment, HTTPRestClient restClient) {
        fragment.httpRestClient = restClient;
    }

    public static void injectPresenter(MainActivity fragment, MainPresenter sharedPrefDelegate) {
        fragment.presenter = sharedPrefDelegate;
    }

    /**
     * ProfileSettings goes into the sharedPrefDelegate field, whatever the method is named.
     */
    public static void injectDomainService(MainActivity fragment, ProfileSettings handler) {
        fragment.sharedPrefDelegate = handler;
    }

    public static void injectDevToolsEnvironment(MainActivity fragment, DevToolsEnvironment handler) {
        fragment.devToolsEnvironment = handler;
    }
}
