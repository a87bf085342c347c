package com.calravex.ui.credit.croa;

import dagger.internal.c;

/**
 * Each get builds a fresh DefaultCROAAgreementsInteractor from whatever the held object returns.
 */
public final class DefaultCROAAgreementsInteractorFactory implements c {
    private final c provider;

    private DefaultCROAAgreementsInteractorFactory(c provider) {
        this.provider = provider;
    }

    public static DefaultCROAAgreementsInteractorFactory create(c repositoryProvider) {
        return new DefaultCROAAgreementsInteractorFactory(repositoryProvider);
    }

    public static DefaultCROAAgreementsInteractor newInstance(CROAAgreementsRepository repository) {
        return new DefaultCROAAgreementsInteractor(repository);
    }

    @Override
    public DefaultCROAAgreementsInteractor get() {
        // Throws ClassCastException if that object is not a CROAAgreementsRepository.
        return newInstance((CROAAgreementsRepository) this.provider.get());
    }
}
