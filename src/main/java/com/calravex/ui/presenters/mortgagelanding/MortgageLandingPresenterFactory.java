/*
 * Builds a MortgageDataSourceImpl from two injected dependencies. create keeps both providers; get
 * reads clientProvider and domainProvider, casts them to HTTPRestClient and
 * ScoreRefreshController, and hands them to newInstance in that order, so every call yields a new
 * data source.
 */
package com.calravex.ui.presenters.mortgagelanding;

import com.calravex.creditbase.domain.ScoreRefreshController;
import com.calravex.sdk.util.HTTPRestClient;

public final class MortgageLandingPresenterFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider clientProvider;
    private final dagger.internal.Provider domainProvider;

    private MortgageLandingPresenterFactory(dagger.internal.Provider clientProvider, dagger.internal.Provider domainProvider) {
        this.clientProvider = clientProvider;
        this.domainProvider = domainProvider;
    }

    public static MortgageLandingPresenterFactory create(dagger.internal.Provider clientProvider, dagger.internal.Provider domainProvider) {
        return new MortgageLandingPresenterFactory(clientProvider, domainProvider);
    }

    public static MortgageDataSourceImpl newInstance(HTTPRestClient httpRestClient, ScoreRefreshController scoreRefreshController) {
        return new MortgageDataSourceImpl(httpRestClient, scoreRefreshController);
    }

    @Override
    public MortgageDataSourceImpl get() {
        // Argument order matters: swapping the providers would make each cast throw
        // ClassCastException at runtime.
        return newInstance((HTTPRestClient) this.clientProvider.get(), (ScoreRefreshController) this.domainProvider.get());
    }
}
