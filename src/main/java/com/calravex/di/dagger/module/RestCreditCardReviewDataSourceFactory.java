package com.calravex.di.dagger.module;

import com.calravex.ui.profile.creditCardReview.CreditCardReviewDataSource;
import com.calravex.ui.profile.creditCardReview.RestCreditCardReviewDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Returns the same CreditCardReviewDataSource type as CreditCardReviewPresenterFactory, but built
 * from the REST implementation through a separate module method.
 */
public final class RestCreditCardReviewDataSourceFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static RestCreditCardReviewDataSourceFactory create(DependencyModule dependencyModule, c provider) {
        return new RestCreditCardReviewDataSourceFactory(dependencyModule, provider);
    }

    /**
     * Calls provideRestCreditCardReviewDataSource, as get() does; keep both in step.
     */
    public static CreditCardReviewDataSource provideRestCreditCardReviewDataSource(DependencyModule dependencyModule, RestCreditCardReviewDataSource restCreditCardReviewDataSource) {
        return (CreditCardReviewDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideRestCreditCardReviewDataSource(restCreditCardReviewDataSource));
    }

    private RestCreditCardReviewDataSourceFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public CreditCardReviewDataSource get() {
        // ClassCastException unless the provider yields a RestCreditCardReviewDataSource.
        return (CreditCardReviewDataSource) Preconditions.checkNotNullFromProvides(this.module.provideRestCreditCardReviewDataSource((RestCreditCardReviewDataSource) this.provider.get()));
    }
}
