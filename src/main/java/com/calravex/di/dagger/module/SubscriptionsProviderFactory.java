package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutFormValidator;
import com.calravex.creditbase.domain.subscriptions.RecurlyCheckoutSubmitter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Each get() builds a fresh RecurlyCheckoutSubmitter; this class keeps no instance between calls.
 */
public final class SubscriptionsProviderFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static SubscriptionsProviderFactory create(DependencyModule dependencyModule, c provider) {
        return new SubscriptionsProviderFactory(dependencyModule, provider);
    }

    /**
     * Bypasses the stored provider; keep it calling the same module method as get() so both paths
     * agree.
     */
    public static RecurlyCheckoutSubmitter provideSubscriptions(DependencyModule dependencyModule, RecurlyCheckoutFormValidator recurlyCheckoutFormValidator) {
        return (RecurlyCheckoutSubmitter) Preconditions.checkNotNullFromProvides(dependencyModule.provideValidateRecurlyFieldsUseCase(recurlyCheckoutFormValidator));
    }

    private SubscriptionsProviderFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public RecurlyCheckoutSubmitter get() {
        // A provider value of any type other than RecurlyCheckoutFormValidator fails here with
        // ClassCastException.
        return (RecurlyCheckoutSubmitter) Preconditions.checkNotNullFromProvides(this.module.provideValidateRecurlyFieldsUseCase((RecurlyCheckoutFormValidator) this.provider.get()));
    }
}
