/*
 * Dagger module binding ReviewsRepository to ReviewsInteractorImpl, so anything asking for the
 * repository receives the injected implementation.
 */
package com.calravex.di.dagger.module

import dagger.Module
import dagger.Provides
import review.ReviewsInteractorImpl
import review.ReviewsRepository

@Module
class InteractorModule {

    @Provides
    fun provideInteractor(defaultInteractor: ReviewsInteractorImpl ): ReviewsRepository {
        return defaultInteractor
    }
}
