/*
 * Dagger-style factory that builds an AlertInteractor on each get() call by taking one value from
 * each of its two providers and passing them to newInstance.
 */
package com.calravex.ui.presenters.alertslist;

import com.calravex.creditbase.data.alert.AlertRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.StringProvider;

public final class AlertInteractor_Factory implements Factory {
    private final Provider alertRepositoryProvider;
    private final Provider schedulerProvider;

    /**
     * Kept private so callers go through create(); it only stores the providers and resolves
     * nothing until get().
     */
    private AlertInteractor_Factory(Provider alertRepositoryProvider, Provider schedulerProvider) {
        this.alertRepositoryProvider = alertRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static AlertInteractor_Factory create(Provider alertRepositoryProvider, Provider schedulerProvider) {
        return new AlertInteractor_Factory(alertRepositoryProvider, schedulerProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the interactor directly, without any
     * provider.
     */
    public static AlertInteractor newInstance(AlertRepository alertRepository, StringProvider uiScheduler) {
        return new AlertInteractor(alertRepository, uiScheduler);
    }

    @Override
    public AlertInteractor get() {
        // Provider results are cast unchecked, so a provider of the wrong type fails here with
        // ClassCastException; each call builds a new interactor and nothing is cached.
        return newInstance((AlertRepository) this.alertRepositoryProvider.get(), (StringProvider) this.schedulerProvider.get());
    }
}
