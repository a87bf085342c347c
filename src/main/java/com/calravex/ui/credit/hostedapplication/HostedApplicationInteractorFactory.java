/*
 * Dagger factory for HostedApplicationInteractor, which is built from an Android Context, the
 * LocalUserProvider and the ExperimentsManager. create records one provider for each, and get
 * resolves all three and passes them to newInstance, which constructs a new interactor. This
 * interactor type is what the eligibility, decision use case and details view model factories ask
 * for.
 */
package com.calravex.ui.credit.hostedapplication;

import dagger.internal.Factory;
import android.content.Context;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;

import providers.LocalUserProvider;

public final class HostedApplicationInteractorFactory implements Factory {
    private final Provider contextProvider;
    private final Provider localUserProviderProvider;
    private final Provider experimentsManagerProvider;

    private HostedApplicationInteractorFactory(Provider contextProvider, Provider localUserProviderProvider, Provider experimentsManagerProvider) {
        this.contextProvider = contextProvider;
        this.localUserProviderProvider = localUserProviderProvider;
        this.experimentsManagerProvider = experimentsManagerProvider;
    }

    public static HostedApplicationInteractorFactory create(Provider contextProvider, Provider localUserProviderProvider, Provider experimentsManagerProvider) {
        return new HostedApplicationInteractorFactory(contextProvider, localUserProviderProvider, experimentsManagerProvider);
    }

    public static HostedApplicationInteractor newInstance(Context context, LocalUserProvider localUserProvider, ExperimentsManager experimentsManager) {
        return new HostedApplicationInteractor(context, localUserProvider, experimentsManager);
    }

    @Override
    public HostedApplicationInteractor get() {
        // The order context, local user, experiments must match both newInstance and the
        // constructor; the raw providers let a mix-up compile, and the casts then throw
        // ClassCastException.
        return newInstance((Context) this.contextProvider.get(), (LocalUserProvider) this.localUserProviderProvider.get(), (ExperimentsManager) this.experimentsManagerProvider.get());
    }
}
