/*
 * Maps a DefaultResetPasswordDataSource from the stored provider to a ResetPasswordRepository
 * through DependencyModule.provideResetPasswordSource. get reads the provider on every call and
 * passes the value, with the module, to the static method. Callers that hold both arguments can
 * use that method directly.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.resetpassword.DefaultResetPasswordDataSource;
import com.calravex.creditbase.domain.resetpassword.ResetPasswordRepository;

public final class ResetPasswordDataSourceFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private ResetPasswordDataSourceFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static ResetPasswordDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new ResetPasswordDataSourceFactory(dependencyModule, dependencyProvider);
  }

  public static ResetPasswordRepository provideResetPasswordRepository(DependencyModule module, DefaultResetPasswordDataSource source) {
    // A null module result throws NullPointerException in checkNotNullFromProvides, and a non-null
    // result of another type fails the cast with ClassCastException.
    return (ResetPasswordRepository) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideResetPasswordSource(source));
  }

  @Override
  public ResetPasswordRepository get() {
    return provideResetPasswordRepository(component, 
        (DefaultResetPasswordDataSource)provider.get());
  }
}
