/*
 * Returns a CreditCardReviewDataSource made from a RestCreditCardReviewDataSource by the module's
 * provideCreditCardReviewPresenterAlt. It yields the same interface as
 * CreditCardReviewPresenterFactory, but from a different input class and through a different
 * module method. create() stores the module and the provider, and each get() fetches the input and
 * calls the module again.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.profile.creditCardReview.CreditCardReviewDataSource;
import com.calravex.ui.profile.creditCardReview.RestCreditCardReviewDataSource;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RestCreditCardReviewDataSourceFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    /**
     * Supplies the RestCreditCardReviewDataSource read on each get().
     */
    private final dagger.internal.Provider provider;

    public static RestCreditCardReviewDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new RestCreditCardReviewDataSourceFactory(dependencyModule, provider);
    }

    /**
     * Calls the module's provideCreditCardReviewPresenterAlt, as get() does; keep both in step.
     */
    public static CreditCardReviewDataSource provideRestCreditCardReviewDataSource(DependencyModule dependencyModule, RestCreditCardReviewDataSource restCreditCardReviewDataSource) {
        // A null from provideCreditCardReviewPresenterAlt throws NullPointerException here, as it
        // does in get().
        return (CreditCardReviewDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideCreditCardReviewPresenterAlt(restCreditCardReviewDataSource));
    }

    private RestCreditCardReviewDataSourceFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public CreditCardReviewDataSource get() {
        return (CreditCardReviewDataSource) Preconditions.checkNotNullFromProvides(this.module.provideCreditCardReviewPresenterAlt((RestCreditCardReviewDataSource) this.provider.get()));
    }
}
