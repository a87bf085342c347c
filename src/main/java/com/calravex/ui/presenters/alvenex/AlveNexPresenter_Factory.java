/*
 * Dagger-style factory that creates an AlveNexSortOptionsProvider from three providers, each
 * resolved afresh on every get() call and passed in order to newInstance.
 */
package com.calravex.ui.presenters.alvenex;

import com.calravex.creditbase.domain.ScoreRefreshController;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import repositories.AutoLoansCategoriesRepository;

/**
 * Despite its name, this factory builds AlveNexSortOptionsProvider, not a presenter.
 */
public final class AlveNexPresenter_Factory implements Factory {
    /**
     * Its value is cast to ScoreRefreshController in get() and becomes the first constructor
     * argument.
     */
    private final Provider contextProvider;
    private final Provider loanRepositoryProvider;
    private final Provider restClientProvider;

    private AlveNexPresenter_Factory(Provider contextProvider, Provider loanRepositoryProvider, Provider restClientProvider) {
        this.contextProvider = contextProvider;
        this.loanRepositoryProvider = loanRepositoryProvider;
        this.restClientProvider = restClientProvider;
    }

    public static AlveNexPresenter_Factory create(Provider contextProvider, Provider loanRepositoryProvider, Provider restClientProvider) {
        return new AlveNexPresenter_Factory(contextProvider, loanRepositoryProvider, restClientProvider);
    }

    /**
     * Builds the object directly from dependencies that are already resolved; get() depends on
     * this argument order matching the constructor.
     */
    public static AlveNexSortOptionsProvider newInstance(ScoreRefreshController scoreRefreshController, AutoLoansCategoriesRepository loanRepository, HTTPRestClient restClient) {
        return new AlveNexSortOptionsProvider(scoreRefreshController, loanRepository, restClient);
    }

    @Override
    public AlveNexSortOptionsProvider get() {
        // Each provider is called once per get(); an object of another type shows up as a
        // ClassCastException at the cast, not at injection time.
        return newInstance((ScoreRefreshController) this.contextProvider.get(), (AutoLoansCategoriesRepository) this.loanRepositoryProvider.get(), (HTTPRestClient) this.restClientProvider.get());
    }
}
