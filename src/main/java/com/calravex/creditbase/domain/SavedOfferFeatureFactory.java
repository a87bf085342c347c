package com.calravex.creditbase.domain;

import com.calravex.creditbase.data.SavedOfferRepository;
import dagger.internal.Provider;

/**
 * Builds SavedOfferFeatureDelegate around one SavedOfferRepository. Nothing is cached, so every
 * get() returns a new delegate.
 */
public final class SavedOfferFeatureFactory implements c {
    private final c repository;

    private SavedOfferFeatureFactory(c repository) {
        this.repository = repository;
    }

    public static SavedOfferFeatureFactory create(c repository) {
        return new SavedOfferFeatureFactory(repository);
    }

    public static SavedOfferFeatureDelegate newInstance(SavedOfferRepository savedOfferRepository) {
        return new SavedOfferFeatureDelegate(savedOfferRepository);
    }

    @Override
    public SavedOfferFeatureDelegate get() {
        return newInstance((SavedOfferRepository) this.repository.get());
    }
}
