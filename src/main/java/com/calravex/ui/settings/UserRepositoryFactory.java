/*
 * Dagger factory that builds a UserRepository around a UserRemoteDataSource taken from a wrapped
 * provider; create stores the provider and get builds the repository.
 */
package com.calravex.ui.settings;

import dagger.internal.Factory;

public final class UserRepositoryFactory implements Factory<UserRepository> {
    private final Factory<UserRemoteDataSource> dataSourceProvider;

    private UserRepositoryFactory(Factory<UserRemoteDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static UserRepositoryFactory create(Factory<UserRemoteDataSource> dataSourceProvider) {
        return new UserRepositoryFactory(dataSourceProvider);
    }

    public static UserRepository newInstance(UserRemoteDataSource dataSource) {
        return new UserRepository(dataSource);
    }

    @Override
    public UserRepository get() {
        // Asks the provider on every call, so each get returns a new repository.
        return newInstance(dataSourceProvider.get());
    }
}
