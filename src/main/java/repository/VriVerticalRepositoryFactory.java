/*
 * A Dagger factory that builds a new VriVerticalRepository on each get from a LocalUserProvider
 * and an ExperimentsManager. Unlike the bankdata factories, it takes javax.inject.Provider
 * instances.
 */
package repository;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Factory;
import javax.inject.Provider;
import providers.LocalUserProvider;

public final class VriVerticalRepositoryFactory implements Factory {
    private final Provider experimentsManagerProvider;
    private final Provider localUserProviderProvider;

    private VriVerticalRepositoryFactory(Provider localUserProviderProvider, Provider experimentsManagerProvider) {
        this.localUserProviderProvider = localUserProviderProvider;
        this.experimentsManagerProvider = experimentsManagerProvider;
    }

    /**
     * The local user provider comes first here and in newInstance, though the fields are declared
     * in the other order.
     */
    public static VriVerticalRepositoryFactory create(Provider localUserProviderProvider, Provider experimentsManagerProvider) {
        return new VriVerticalRepositoryFactory(localUserProviderProvider, experimentsManagerProvider);
    }

    public static VriVerticalRepository newInstance(LocalUserProvider localUserProvider, ExperimentsManager experimentsManager) {
        return new VriVerticalRepository(localUserProvider, experimentsManager);
    }

    @Override
    public VriVerticalRepository get() {
        // The raw provider results are cast, so a provider of the wrong type throws
        // ClassCastException here.
        return newInstance((LocalUserProvider) this.localUserProviderProvider.get(), (ExperimentsManager) this.experimentsManagerProvider.get());
    }
}
