/*
 * Static Dagger member-injection helpers for SignupStepSSNFragment, one for each of three fields:
 * the ClientConfigurationManager, the presenter and the HTTPRestClient. Each one only assigns its
 * argument, so the calls can run in any order, and a later call overwrites an earlier one.
 */
package com.calravex.ui.signup.ssn;

import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class SignupStepSSNInjector implements MembersInjector {

    public static void injectConfigManager(SignupStepSSNFragment instance,
            ClientConfigurationManager clientConfigurationManager) {
        instance.clientConfigurationManager = clientConfigurationManager;
    }

    public static void injectPresenter(SignupStepSSNFragment instance, SignupStepSSNPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRestClient(SignupStepSSNFragment instance, HTTPRestClient restClient) {
        instance.restClient = restClient;
    }

}
