/*
 * Builds MembershipBenefitsProvider objects. create keeps providers for a LocalUserProvider and a
 * StringProvider, and each get() reads both, casts them and passes them to newInstance, which
 * constructs a new MembershipBenefitsProvider every time.
 */
package com.calravex.creditbase.domain;

import dagger.internal.Provider;
import providers.LocalUserProvider;
import providers.StringProvider;

public final class DefaultRepositoryFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider localUserProvider;
    private final dagger.internal.Provider stringProvider;

    private DefaultRepositoryFactory(dagger.internal.Provider localUserProvider, dagger.internal.Provider stringProvider) {
        this.localUserProvider = localUserProvider;
        this.stringProvider = stringProvider;
    }

    public static DefaultRepositoryFactory create(dagger.internal.Provider localUserProvider, dagger.internal.Provider stringProvider) {
        return new DefaultRepositoryFactory(localUserProvider, stringProvider);
    }

    public static MembershipBenefitsProvider newInstance(LocalUserProvider localUserProvider, StringProvider stringProvider) {
        return new MembershipBenefitsProvider(localUserProvider, stringProvider);
    }

    @Override
    public MembershipBenefitsProvider get() {
        // The local user provider is read before the string provider, matching the constructor's
        // parameter order.
        return newInstance((LocalUserProvider) this.localUserProvider.get(), (StringProvider) this.stringProvider.get());
    }
}
