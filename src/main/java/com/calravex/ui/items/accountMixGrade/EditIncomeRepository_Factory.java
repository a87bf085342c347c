/*
 * Builds EditIncomeRepository instances for Dagger: get() asks the stored provider for a
 * RestClient and passes it to newInstance, which calls the constructor, so each get() yields a new
 * repository.
 */
package com.calravex.ui.items.accountMixGrade;

import com.calravex.sdk.util.RestClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditIncomeRepository_Factory implements Factory {
    private final Provider restClientProvider;

    @Override
    public EditIncomeRepository get() {
        // The cast throws ClassCastException if the provider returns something other than a
        // RestClient.
        return newInstance((RestClient) this.restClientProvider.get());
    }

    private EditIncomeRepository_Factory(Provider restClientProvider) {
        this.restClientProvider = restClientProvider;
    }

    public static EditIncomeRepository_Factory create(Provider restClientProvider) {
        return new EditIncomeRepository_Factory(restClientProvider);
    }

    public static EditIncomeRepository newInstance(RestClient restClient) {
        return new EditIncomeRepository(restClient);
    }
}
