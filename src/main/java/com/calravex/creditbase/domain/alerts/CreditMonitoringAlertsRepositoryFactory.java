package com.calravex.creditbase.domain.alerts;

import com.calravex.sdk.util.RestClient;

import dagger.internal.Provider;

/**
 * Builds DefaultCreditMonitoringAlertsRepository from one RestClient. Each get() creates a new
 * repository, and nothing is cached.
 */
public final class CreditMonitoringAlertsRepositoryFactory implements c {
    private final c client;

    private CreditMonitoringAlertsRepositoryFactory(c client) {
        this.client = client;
    }

    public static CreditMonitoringAlertsRepositoryFactory create(c client) {
        return new CreditMonitoringAlertsRepositoryFactory(client);
    }

    public static DefaultCreditMonitoringAlertsRepository newInstance(RestClient restClient) {
        return new DefaultCreditMonitoringAlertsRepository(restClient);
    }

    @Override
    public DefaultCreditMonitoringAlertsRepository get() {
        return newInstance((RestClient) this.client.get());
    }
}
