/*
 * Binds a CreditCardReviewPresenterImpl to the CreditCardReviewDataSource type through the
 * module's provideCreditCardReviewPresenter. The static method needs no instance and takes the
 * implementation as an argument. create() plus get() reach the same module method but fetch the
 * implementation from the stored provider each time.
 */
package com.calravex.di.dagger.module;

import com.calravex.ui.profile.creditCardReview.CreditCardReviewDataSource;
import com.calravex.ui.profile.creditCardReview.CreditCardReviewPresenterImpl;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Returns the presenter implementation exposed as a CreditCardReviewDataSource, via
 * provideCreditCardReviewPresenter on every get().
 */
public final class CreditCardReviewPresenterFactory implements dagger.internal.Factory {
    private final DependencyModule module;
    private final dagger.internal.Provider provider;

    public static CreditCardReviewPresenterFactory create(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        return new CreditCardReviewPresenterFactory(dependencyModule, provider);
    }

    public static CreditCardReviewDataSource provideCreditCardReviewPresenter(DependencyModule dependencyModule, CreditCardReviewPresenterImpl creditCardReviewPresenterImpl) {
        return (CreditCardReviewDataSource) Preconditions.checkNotNullFromProvides(dependencyModule.provideCreditCardReviewPresenter(creditCardReviewPresenterImpl));
    }

    private CreditCardReviewPresenterFactory(DependencyModule dependencyModule, dagger.internal.Provider provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public CreditCardReviewDataSource get() {
        // Two get() calls mean two provider reads and two module calls; whether they return the
        // same object depends on the provider and the module, not on this class.
        return (CreditCardReviewDataSource) Preconditions.checkNotNullFromProvides(this.module.provideCreditCardReviewPresenter((CreditCardReviewPresenterImpl) this.provider.get()));
    }
}
