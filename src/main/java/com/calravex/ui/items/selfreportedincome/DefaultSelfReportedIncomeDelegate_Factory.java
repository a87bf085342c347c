package com.calravex.ui.items.selfreportedincome;

import dagger.internal.c;

import providers.LocalUserProvider;
import providers.StringProvider;

public final class DefaultSelfReportedIncomeDelegate_Factory implements c {
    private final c localUserProvider;
    private final c stringProvider;

    @Override
    public DefaultSelfReportedIncomeDelegate get() {
        // The localUserProvider value goes first and the stringProvider value second, matching the
        // constructor. A source yielding the wrong type throws ClassCastException on each call.
        return newInstance((LocalUserProvider) this.localUserProvider.get(), (StringProvider) this.stringProvider.get());
    }

    private DefaultSelfReportedIncomeDelegate_Factory(c localUserProvider, c stringProvider) {
        this.localUserProvider = localUserProvider;
        this.stringProvider = stringProvider;
    }

    public static DefaultSelfReportedIncomeDelegate_Factory create(c localUserProvider, c stringProvider) {
        return new DefaultSelfReportedIncomeDelegate_Factory(localUserProvider, stringProvider);
    }

    /**
     * Always builds a new instance.
     */
    public static DefaultSelfReportedIncomeDelegate newInstance(LocalUserProvider localUserProvider, StringProvider stringProvider) {
        return new DefaultSelfReportedIncomeDelegate(localUserProvider, stringProvider);
    }
}
