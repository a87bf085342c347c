/*
 * Dagger factory that builds a new UserAttributes from the LocalUserProvider its provider
 * supplies, once per get call. newInstance builds one directly for callers that already hold the
 * user provider.
 */
package app.creditcard;

import providers.LocalUserProvider;

public final class ConfigFactory implements dagger.internal.Factory<UserAttributes> {
    private final dagger.internal.Provider<LocalUserProvider> provider;

    private ConfigFactory(dagger.internal.Provider<LocalUserProvider> provider) {
        this.provider = provider;
    }

    public static ConfigFactory create(dagger.internal.Provider<LocalUserProvider> provider) {
        return new ConfigFactory(provider);
    }

    public static UserAttributes newInstance(LocalUserProvider localUserProvider) {
        return new UserAttributes(localUserProvider);
    }

    @Override
    public UserAttributes get() {
        return newInstance(this.provider.get());
    }
}
