package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.overview.creditcardcategories.CreditCardCategoriesInteractorImpl;
import com.calravex.ui.presenters.overview.creditcardcategories.CreditCardFilterProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Produces a CreditCardFilterProvider through provideCreditCardCategoriesInteractor, asking the
 * module anew on every get().
 */
public final class CreditCardCategoriesPresenterFactory implements c {
    private final DependencyModule module;
    private final c provider;

    /**
     * The constructor is private, so create is the only way to obtain an instance.
     */
    public static CreditCardCategoriesPresenterFactory create(DependencyModule dependencyModule, c provider) {
        return new CreditCardCategoriesPresenterFactory(dependencyModule, provider);
    }

    public static CreditCardFilterProvider provideCreditCardCategoriesPresenter(DependencyModule dependencyModule, CreditCardCategoriesInteractorImpl creditCardCategoriesInteractor) {
        return (CreditCardFilterProvider) Preconditions.checkNotNullFromProvides(dependencyModule.provideCreditCardCategoriesInteractor(creditCardCategoriesInteractor));
    }

    private CreditCardCategoriesPresenterFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public CreditCardFilterProvider get() {
        // The provider must supply a CreditCardCategoriesInteractorImpl, or the cast throws
        // ClassCastException.
        return (CreditCardFilterProvider) Preconditions.checkNotNullFromProvides(this.module.provideCreditCardCategoriesInteractor((CreditCardCategoriesInteractorImpl) this.provider.get()));
    }
}
