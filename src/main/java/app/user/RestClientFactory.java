/*
 * Dagger factory that builds a new current user provider on each get call, from the REST client
 * supplied by its single provider.
 */
package app.user;

import com.calravex.sdk.util.HTTPRestClient;

public final class RestClientFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider restClientProvider;

    private RestClientFactory(dagger.internal.Provider provider) {
        this.restClientProvider = provider;
    }

    public static RestClientFactory create(dagger.internal.Provider provider) {
        return new RestClientFactory(provider);
    }

    public static CurrentUserProvider newInstance(HTTPRestClient restClient) {
        return new CurrentUserProvider(restClient);
    }

    @Override
    public CurrentUserProvider get() {
        // A provider value of any other type fails at this cast with ClassCastException.
        return newInstance((HTTPRestClient) this.restClientProvider.get());
    }
}
