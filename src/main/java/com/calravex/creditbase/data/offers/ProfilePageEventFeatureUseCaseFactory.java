package com.calravex.creditbase.data.offers;

import dagger.internal.Provider;

/**
 * Supplies ProfilePageEventFeatureUseCase, whose only dependency is a ProfilePageEventDataSource.
 */
public final class ProfilePageEventFeatureUseCaseFactory implements c {
    private final c source;

    private ProfilePageEventFeatureUseCaseFactory(c source) {
        this.source = source;
    }

    public static ProfilePageEventFeatureUseCaseFactory create(c source) {
        return new ProfilePageEventFeatureUseCaseFactory(source);
    }

    public static ProfilePageEventFeatureUseCase newInstance(ProfilePageEventDataSource source) {
        return new ProfilePageEventFeatureUseCase(source);
    }

    @Override
    public ProfilePageEventFeatureUseCase get() {

        // source must yield a ProfilePageEventDataSource, or this cast throws ClassCastException.
        return newInstance(((ProfilePageEventDataSource) source.get()));
    }
}
