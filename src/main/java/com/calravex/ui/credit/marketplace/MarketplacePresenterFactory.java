/*
 * Dagger factory that builds a MarketplaceInteractor from five providers. create stores them, and
 * get() resolves each one and passes the values to newInstance, which forwards them in the same
 * order to the MarketplaceInteractor constructor. The factory caches nothing, so every get()
 * builds a new interactor, and newInstance can also be called directly with ready-made
 * dependencies.
 */
package com.calravex.ui.credit.marketplace;

import dagger.internal.Factory;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.util.ClientConfigurationManager;

import app.creditcard.CardViewModelProvider;

import dagger.internal.Provider;

import repository.CreditCardsRepository;

import analytics.AnalyticsComposer;

public final class MarketplacePresenterFactory implements Factory<MarketplaceInteractor> {

    /**
     * Supplies the AnalyticsComposer, constructor argument one.
     */
    private final Provider<AnalyticsComposer> presenterProvider;
    /**
     * Supplies the ExperimentsManager, constructor argument two.
     */
    private final Provider<ExperimentsManager> useCaseProvider;
    /**
     * Supplies the ClientConfigurationManager, constructor argument three.
     */
    private final Provider<ClientConfigurationManager> configManagerProvider;
    /**
     * Supplies the CreditCardsRepository, constructor argument four.
     */
    private final Provider<CreditCardsRepository> bannerProvider;
    /**
     * Supplies the CardViewModelProvider, constructor argument five.
     */
    private final Provider<CardViewModelProvider> restClientProvider;

    private MarketplacePresenterFactory(
            Provider<AnalyticsComposer> presenterProvider,
            Provider<ExperimentsManager> useCaseProvider,
            Provider<ClientConfigurationManager> configManagerProvider,
            Provider<CreditCardsRepository> bannerProvider,
            Provider<CardViewModelProvider> restClientProvider) {

        this.presenterProvider = presenterProvider;
        this.useCaseProvider = useCaseProvider;
        this.configManagerProvider = configManagerProvider;
        this.bannerProvider = bannerProvider;
        this.restClientProvider = restClientProvider;
    }

    public static MarketplacePresenterFactory create(
            Provider<AnalyticsComposer> presenterProvider,
            Provider<ExperimentsManager> useCaseProvider,
            Provider<ClientConfigurationManager> configManagerProvider,
            Provider<CreditCardsRepository> bannerProvider,
            Provider<CardViewModelProvider> restClientProvider) {

        return new MarketplacePresenterFactory(
                presenterProvider,
                useCaseProvider,
                configManagerProvider,
                bannerProvider,
                restClientProvider
        );
    }

    public static MarketplaceInteractor newInstance(
            AnalyticsComposer _analyticsComposer, ExperimentsManager _experimentsManager,
            ClientConfigurationManager _clientConfigurationManager,
            CreditCardsRepository _creditCardsRepository,
            CardViewModelProvider _cardViewModelProvider) {

        return new MarketplaceInteractor(_analyticsComposer, _experimentsManager,
                _clientConfigurationManager, _creditCardsRepository, _cardViewModelProvider
        );
    }

    @Override
    public MarketplaceInteractor get() {
        // Arguments are evaluated left to right, so the providers are queried in field order. Each
        // parameter has a distinct type, so a reordering mistake here fails to compile rather than
        // silently swapping dependencies.
        return newInstance(
                presenterProvider.get(), useCaseProvider.get(), configManagerProvider.get(),
                bannerProvider.get(), restClientProvider.get()
        );
    }
}
