/*
 * Dagger factory for DefaultCROAAgreementsInteractor built around a CROAAgreementsRepository; each
 * get call asks the stored provider for a repository and passes it through newInstance, so every
 * get returns a new interactor.
 */
package com.calravex.ui.credit.croa;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultCROAAgreementsInteractorFactory implements Factory {
    private final Provider provider;

    private DefaultCROAAgreementsInteractorFactory(Provider provider) {
        this.provider = provider;
    }

    public static DefaultCROAAgreementsInteractorFactory create(Provider repositoryProvider) {
        return new DefaultCROAAgreementsInteractorFactory(repositoryProvider);
    }

    public static DefaultCROAAgreementsInteractor newInstance(CROAAgreementsRepository repository) {
        return new DefaultCROAAgreementsInteractor(repository);
    }

    @Override
    public DefaultCROAAgreementsInteractor get() {
        // A cast failure here means the provider was bound to something other than a
        // CROAAgreementsRepository.
        return newInstance((CROAAgreementsRepository) this.provider.get());
    }
}
