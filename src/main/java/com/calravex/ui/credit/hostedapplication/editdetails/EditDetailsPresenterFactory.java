package com.calravex.ui.credit.hostedapplication.editdetails;

import dagger.internal.c;

import analytics.AnalyticsComposer;

/**
 * Builds a HostedApplicationEditDetailsViewModel from two held c values; every get() makes a new
 * instance.
 */
public final class EditDetailsPresenterFactory implements c<HostedApplicationEditDetailsViewModel> {
    private final c<AnalyticsComposer> presenterProvider;
    private final c<HostedApplicationValidationUseCase> detailsProvider;

    private EditDetailsPresenterFactory(
            c<AnalyticsComposer> presenterProvider,
            c<HostedApplicationValidationUseCase> detailsProvider) {

        this.presenterProvider = presenterProvider;
        this.detailsProvider = detailsProvider;
    }

    /**
     * The only way to obtain this factory, because the constructor is private.
     */
    public static EditDetailsPresenterFactory create(
            c<AnalyticsComposer> presenterProvider,
            c<HostedApplicationValidationUseCase> detailsProvider) {
        return new EditDetailsPresenterFactory(presenterProvider, detailsProvider);
    }

    public static HostedApplicationEditDetailsViewModel newInstance(
            AnalyticsComposer _analyticsComposer, HostedApplicationValidationUseCase _validationUseCase) {
        return new HostedApplicationEditDetailsViewModel(_analyticsComposer, _validationUseCase);
    }

    @Override
    public HostedApplicationEditDetailsViewModel get() {
        // Order matters: the analytics value goes first and the validation use case second, as the
        // view model constructor expects.
        return newInstance(presenterProvider.get(), detailsProvider.get());
    }
}
