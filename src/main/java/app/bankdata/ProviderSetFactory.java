/*
 * A Dagger factory that builds a new CashProfileNetworkInteractor on each get from a
 * StackApiClient, a UserState and an HTTPRestClient, each taken from its own raw provider and
 * cast.
 */
package app.bankdata;

import com.calravex.sdk.util.HTTPRestClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.network.client.StackApiClient;
import state.UserState;

public final class ProviderSetFactory implements Factory {
    private final Provider apiRequestCreatorProvider;
    private final Provider httpRestClientProvider;
    private final Provider sessionManagerProvider;

    private ProviderSetFactory(Provider apiRequestCreatorProvider, Provider sessionManagerProvider, Provider httpRestClientProvider) {
        this.apiRequestCreatorProvider = apiRequestCreatorProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.httpRestClientProvider = httpRestClientProvider;
    }

    /**
     * Parameters come in the order API client, session manager, HTTP client, which differs from
     * the field order; swapping the last two would make the casts in get throw ClassCastException.
     */
    public static ProviderSetFactory create(Provider apiRequestCreatorProvider, Provider sessionManagerProvider, Provider httpRestClientProvider) {
        return new ProviderSetFactory(apiRequestCreatorProvider, sessionManagerProvider, httpRestClientProvider);
    }

    public static CashProfileNetworkInteractor newInstance(StackApiClient stackApiClient, UserState userState, HTTPRestClient hTTPRestClient) {
        return new CashProfileNetworkInteractor(stackApiClient, userState, hTTPRestClient);
    }

    @Override
    public CashProfileNetworkInteractor get() {
        // Provider results are cast and passed in the same order that newInstance takes its
        // arguments.
        return newInstance((StackApiClient) this.apiRequestCreatorProvider.get(), (UserState) this.sessionManagerProvider.get(), (HTTPRestClient) this.httpRestClientProvider.get());
    }
}
