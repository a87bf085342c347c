/*
 * Static helper that assigns a client configuration manager directly to the enrollment fragment's
 * field, so the field must be reachable from this package and is set only when the injector calls
 * this.
 */
package com.calravex.ui.cash.newuserfundingflow.enrollment;

import com.calravex.sdk.util.ClientConfigurationManager;

import dagger.MembersInjector;

public abstract class EnrollmentMembersInjector implements MembersInjector {
    public static void injectConfigurationManager(NUFundingFlowEnrollmentFragment instance, ClientConfigurationManager clientConfigurationManager) {
        instance.clientConfigurationManager = clientConfigurationManager;
    }
}
