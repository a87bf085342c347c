package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.resetpassword.DefaultResetPasswordDataSource;
import com.calravex.creditbase.domain.resetpassword.ResetPasswordRepository;

public final class ResetPasswordDataSourceFactory implements dagger.internal.c {
  private final DependencyModule component;

  private final dagger.internal.c provider;

  private ResetPasswordDataSourceFactory(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static ResetPasswordDataSourceFactory create(DependencyModule dependencyModule, dagger.internal.c dependencyProvider) {
    return new ResetPasswordDataSourceFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Builds the ResetPasswordRepository from the module's provideResetPasswordSource. Being static,
   * it needs no factory or provider when the source is already at hand.
   */
  public static ResetPasswordRepository provideResetPasswordRepository(DependencyModule module, DefaultResetPasswordDataSource source) {
    return (ResetPasswordRepository) dagger.internal.b_2.e(module.provideResetPasswordSource(source));
  }

  @Override
  public ResetPasswordRepository get() {
    // The cast to DefaultResetPasswordDataSource runs on every call, so a mismatched provider
    // binding throws ClassCastException here.
    return provideResetPasswordRepository(component, 
        (DefaultResetPasswordDataSource)provider.get());
  }
}
