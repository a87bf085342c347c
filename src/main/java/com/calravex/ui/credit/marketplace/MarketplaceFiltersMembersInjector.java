/*
 * Static Dagger helpers for MarketplaceFiltersFragment: injectUseCase writes the
 * ExperimentsManager into experimentsManager, and injectPresenter writes the
 * MarketplaceFilterPresenter into presenter. The two calls are independent.
 */
package com.calravex.ui.credit.marketplace;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.MembersInjector;

public abstract class MarketplaceFiltersMembersInjector implements MembersInjector {
    public static void injectUseCase(
            MarketplaceFiltersFragment fragment, ExperimentsManager useCase) {
        fragment.experimentsManager = useCase;
    }

    public static void injectPresenter(
            MarketplaceFiltersFragment fragment, MarketplaceFilterPresenter presenter) {
        fragment.presenter = presenter;
    }
}
