package app.user;

import com.calravex.sdk.util.HTTPRestClient;

public final class RestClientFactory implements dagger.internal.c {
    private final dagger.internal.c restClientProvider;

    private RestClientFactory(dagger.internal.c provider) {
        this.restClientProvider = provider;
    }

    public static RestClientFactory create(dagger.internal.c provider) {
        return new RestClientFactory(provider);
    }

    public static CurrentUserProvider newInstance(HTTPRestClient restClient) {
        return new CurrentUserProvider(restClient);
    }

    @Override
    public CurrentUserProvider get() {
        return newInstance((HTTPRestClient) this.restClientProvider.get());
    }
}
