package com.calravex.di.dagger.module;

import app.enrollment.EnrollmentRepositoryImpl;
import repository.EnrollmentRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * No state beyond the two final fields; each get() fetches the implementation and passes it to the
 * module again.
 */
public final class EnrollmentRepositoryFactory implements c {
    private final DependencyModule module;
    private final c provider;

    public static EnrollmentRepositoryFactory create(DependencyModule dependencyModule, c provider) {
        return new EnrollmentRepositoryFactory(dependencyModule, provider);
    }

    public static EnrollmentRepository provideEnrollmentRepository(DependencyModule dependencyModule, EnrollmentRepositoryImpl enrollmentRepositoryImpl) {
        // Kept in step with get(): both call provideEnrollmentRepository on the same module.
        return (EnrollmentRepository) Preconditions.checkNotNullFromProvides(dependencyModule.provideEnrollmentRepository(enrollmentRepositoryImpl));
    }

    private EnrollmentRepositoryFactory(DependencyModule dependencyModule, c provider) {
        this.module = dependencyModule;
        this.provider = provider;
    }

    @Override
    public EnrollmentRepository get() {
        // The cast to EnrollmentRepositoryImpl fails with ClassCastException on any other provider
        // value.
        return (EnrollmentRepository) Preconditions.checkNotNullFromProvides(this.module.provideEnrollmentRepository((EnrollmentRepositoryImpl) this.provider.get()));
    }
}
