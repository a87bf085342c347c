package com.calravex.creditbase.data.offers;

import app.creditcard.GuaranteeBadgeExperiment;

import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Supplies CreditCardsDataSource. The field named profileUseCase holds the CreditCardRankingConfig
 * supplier, and auxiliary holds the GuaranteeBadgeExperiment one.
 */
public final class CreditCardsDataSourceFactory implements c {

    private final c client;

    private final c profileUseCase;

    private final c auxiliary;

    private CreditCardsDataSourceFactory(c client, c profileUseCase, c auxiliary) {
        this.client = client;
        this.profileUseCase = profileUseCase;
        this.auxiliary = auxiliary;
    }

    public static CreditCardsDataSourceFactory create(c client, c profileUseCase, c auxiliary) {
        return new CreditCardsDataSourceFactory(client, profileUseCase, auxiliary);
    }

    public static CreditCardsDataSource newInstance(RestClient client, CreditCardRankingConfig profileUseCase, GuaranteeBadgeExperiment auxiliary) {
        return new CreditCardsDataSource(client, profileUseCase, auxiliary);
    }

    @Override
    public CreditCardsDataSource get() {
        // The casts follow constructor order: client, profileUseCase, auxiliary. Suppliers swapped
        // at create() throw ClassCastException here, not at wiring time.
        return newInstance((RestClient) client.get(), (CreditCardRankingConfig) profileUseCase.get(), (GuaranteeBadgeExperiment) auxiliary.get());
    }
}
