package com.calravex.di.dagger.module

import review.ReviewsInteractorImpl
import review.ReviewsRepository

class InteractorModule {

    /**
     * Hands out the concrete reviews interactor wherever a ReviewsRepository is requested.
     */
    fun provideInteractor(defaultInteractor: ReviewsInteractorImpl ): ReviewsRepository {
        return defaultInteractor
    }
}
