package com.calravex.ui.credit.hostedapplication;

import android.content.Context;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.c;

import providers.LocalUserProvider;

/**
 * get never reuses an interactor; every call constructs another.
 */
public final class HostedApplicationInteractorFactory implements c {
    private final c contextProvider;
    private final c localUserProviderProvider;
    private final c experimentsManagerProvider;

    private HostedApplicationInteractorFactory(c contextProvider, c localUserProviderProvider, c experimentsManagerProvider) {
        this.contextProvider = contextProvider;
        this.localUserProviderProvider = localUserProviderProvider;
        this.experimentsManagerProvider = experimentsManagerProvider;
    }

    public static HostedApplicationInteractorFactory create(c contextProvider, c localUserProviderProvider, c experimentsManagerProvider) {
        return new HostedApplicationInteractorFactory(contextProvider, localUserProviderProvider, experimentsManagerProvider);
    }

    public static HostedApplicationInteractor newInstance(Context context, LocalUserProvider localUserProvider, ExperimentsManager experimentsManager) {
        return new HostedApplicationInteractor(context, localUserProvider, experimentsManager);
    }

    @Override
    public HostedApplicationInteractor get() {
        // Arguments are read in constructor order: context, local user provider, experiments
        // manager. A wrong object fails the matching cast.
        return newInstance((Context) this.contextProvider.get(), (LocalUserProvider) this.localUserProviderProvider.get(), (ExperimentsManager) this.experimentsManagerProvider.get());
    }
}
