package com.calravex.ui.items.accountMixGrade;

import com.calravex.sdk.util.RestClient;

import dagger.internal.c;

/**
 * Each get() builds a new EditIncomeRepository from a fresh restClientProvider value, and no
 * instance is cached here.
 */
public final class EditIncomeRepository_Factory implements c {
    private final c restClientProvider;

    @Override
    public EditIncomeRepository get() {
        return newInstance((RestClient) this.restClientProvider.get());
    }

    private EditIncomeRepository_Factory(c restClientProvider) {
        this.restClientProvider = restClientProvider;
    }

    public static EditIncomeRepository_Factory create(c restClientProvider) {
        return new EditIncomeRepository_Factory(restClientProvider);
    }

    public static EditIncomeRepository newInstance(RestClient restClient) {
        return new EditIncomeRepository(restClient);
    }
}
