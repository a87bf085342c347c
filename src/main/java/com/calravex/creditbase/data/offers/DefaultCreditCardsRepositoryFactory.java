package com.calravex.creditbase.data.offers;

import com.calravex.creditbase.domain.ScoreRefreshController;
import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Supplies DefaultCreditCardsRepository from a RestClient, a CreditCardsDataSource and a
 * ScoreRefreshController, held as settings.
 */
public final class DefaultCreditCardsRepositoryFactory implements c {
    private final c client;

    private final c source;

    private final c settings;

    private DefaultCreditCardsRepositoryFactory(c client, c source, c settings) {
        this.client = client;
        this.source = source;
        this.settings = settings;
    }

    public static DefaultCreditCardsRepositoryFactory create(c client, c source, c settings) {
        return new DefaultCreditCardsRepositoryFactory(client, source, settings);
    }

    public static DefaultCreditCardsRepository newInstance(RestClient client, CreditCardsDataSource source, ScoreRefreshController settings) {
        return new DefaultCreditCardsRepository(client, source, settings);
    }

    @Override
    public DefaultCreditCardsRepository get() {
        // Each get() builds a new repository; a supplier yielding the wrong type throws
        // ClassCastException at its cast.
        return newInstance((RestClient) client.get(), (CreditCardsDataSource) source.get(), (ScoreRefreshController) settings.get());
    }
}
