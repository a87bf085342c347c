package com.calravex.creditbase.domain;

import dagger.internal.Provider;
import providers.LocalUserProvider;
import providers.StringProvider;

/**
 * get() and newInstance return a MembershipBenefitsProvider. Each call constructs a new one.
 */
public final class DefaultRepositoryFactory implements c {
    private final c localUserProvider;
    private final c stringProvider;

    private DefaultRepositoryFactory(c localUserProvider, c stringProvider) {
        this.localUserProvider = localUserProvider;
        this.stringProvider = stringProvider;
    }

    public static DefaultRepositoryFactory create(c localUserProvider, c stringProvider) {
        return new DefaultRepositoryFactory(localUserProvider, stringProvider);
    }

    public static MembershipBenefitsProvider newInstance(LocalUserProvider localUserProvider, StringProvider stringProvider) {
        return new MembershipBenefitsProvider(localUserProvider, stringProvider);
    }

    @Override
    public MembershipBenefitsProvider get() {
        // localUserProvider is read before stringProvider, matching the constructor order.
        return newInstance((LocalUserProvider) this.localUserProvider.get(), (StringProvider) this.stringProvider.get());
    }
}
