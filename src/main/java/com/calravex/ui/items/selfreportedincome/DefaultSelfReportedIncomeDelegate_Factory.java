/*
 * Constructs DefaultSelfReportedIncomeDelegate objects for Dagger: each get() resolves a
 * LocalUserProvider and a StringProvider from the held providers and hands both to the constructor
 * through newInstance, giving a new delegate per call.
 */
package com.calravex.ui.items.selfreportedincome;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.LocalUserProvider;
import providers.StringProvider;

public final class DefaultSelfReportedIncomeDelegate_Factory implements Factory {
    private final Provider localUserProvider;
    private final Provider stringProvider;

    @Override
    public DefaultSelfReportedIncomeDelegate get() {
        return newInstance((LocalUserProvider) this.localUserProvider.get(), (StringProvider) this.stringProvider.get());
    }

    /**
     * create passes providers in this same order, local user first and strings second, and get()
     * casts each field to a fixed type, so callers must keep that order.
     */
    private DefaultSelfReportedIncomeDelegate_Factory(Provider localUserProvider, Provider stringProvider) {
        this.localUserProvider = localUserProvider;
        this.stringProvider = stringProvider;
    }

    public static DefaultSelfReportedIncomeDelegate_Factory create(Provider localUserProvider, Provider stringProvider) {
        return new DefaultSelfReportedIncomeDelegate_Factory(localUserProvider, stringProvider);
    }

    public static DefaultSelfReportedIncomeDelegate newInstance(LocalUserProvider localUserProvider, StringProvider stringProvider) {
        return new DefaultSelfReportedIncomeDelegate(localUserProvider, stringProvider);
    }
}
