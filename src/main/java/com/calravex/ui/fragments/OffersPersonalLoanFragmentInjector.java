/*
 * Four static setters fill the rest client, experiments manager, client configuration and
 * personal-loans experiment use case of an OffersPersonalLoanFragment. Each one touches a single
 * field only, so the calls can run in any order.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.offers.personalloans.domain.usecase.PersonalLoansExperimentUseCase;

import dagger.MembersInjector;

public abstract class OffersPersonalLoanFragmentInjector implements MembersInjector {
    public static void injectRestClient(OffersPersonalLoanFragment target, HTTPRestClient dependency) {
        target.restClient = dependency;
    }

    public static void injectExperimentsManager(OffersPersonalLoanFragment target, ExperimentsManager dependency) {
        target.experimentsManager = dependency;
    }

    /**
     * The configuration manager is stored in the field named clientConfig.
     */
    public static void injectConfigManager(OffersPersonalLoanFragment target, ClientConfigurationManager dependency) {
        target.clientConfig = dependency;
    }

    /**
     * The use case is stored in personalLoansExperimentUseCase and replaces any earlier value.
     */
    public static void injectUseCase(OffersPersonalLoanFragment target, PersonalLoansExperimentUseCase dependency) {
        target.personalLoansExperimentUseCase = dependency;
    }
}
