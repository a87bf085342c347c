/*
 * Dagger factory that wires the edit-details view model. create stores the two providers, and
 * get() resolves both and hands them to newInstance, which calls the view-model constructor with
 * the analytics composer first and the validation use case second.
 */
package com.calravex.ui.credit.hostedapplication.editdetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics.AnalyticsComposer;

/**
 * Builds a HostedApplicationEditDetailsViewModel from two held Provider values; every get() makes a new
 * instance.
 */
public final class EditDetailsPresenterFactory implements Factory<HostedApplicationEditDetailsViewModel> {
    /**
     * Supplies the AnalyticsComposer passed as the view model's first constructor argument.
     */
    private final Provider<AnalyticsComposer> presenterProvider;
    private final Provider<HostedApplicationValidationUseCase> detailsProvider;

    private EditDetailsPresenterFactory(
            Provider<AnalyticsComposer> presenterProvider,
            Provider<HostedApplicationValidationUseCase> detailsProvider) {

        this.presenterProvider = presenterProvider;
        this.detailsProvider = detailsProvider;
    }

    public static EditDetailsPresenterFactory create(
            Provider<AnalyticsComposer> presenterProvider,
            Provider<HostedApplicationValidationUseCase> detailsProvider) {
        return new EditDetailsPresenterFactory(presenterProvider, detailsProvider);
    }

    public static HostedApplicationEditDetailsViewModel newInstance(
            AnalyticsComposer _analyticsComposer, HostedApplicationValidationUseCase _validationUseCase) {
        return new HostedApplicationEditDetailsViewModel(_analyticsComposer, _validationUseCase);
    }

    @Override
    public HostedApplicationEditDetailsViewModel get() {
        // Java evaluates arguments left to right, so the composer provider is queried before the
        // use-case provider on every call.
        return newInstance(presenterProvider.get(), detailsProvider.get());
    }
}
