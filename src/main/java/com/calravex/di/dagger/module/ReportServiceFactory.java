/*
 * On each get(), a RecertifyChecker is taken from the provider and passed through the static proxy
 * to DependencyModule.provideRecertifyChecker. The module's result is returned as a
 * RecertifyCheck.
 */
package com.calravex.di.dagger.module;

import app.income.RecertifyCheck;
import app.income.RecertifyChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds RecertifyCheck to the module's provideRecertifyChecker applied to a RecertifyChecker.
 */
public final class ReportServiceFactory implements Factory<RecertifyCheck> {
  private final DependencyModule module;

  private final Factory<RecertifyChecker> providerProvider;

  private ReportServiceFactory(DependencyModule module,
      Factory<RecertifyChecker> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public RecertifyCheck get() {
    // No result is stored, so repeated calls repeat both the lookup and the module call.
    return proxyProvideReportService(module, providerProvider.get());
  }

  public static ReportServiceFactory create(DependencyModule module,
      Factory<RecertifyChecker> providerProvider) {
    return new ReportServiceFactory(module, providerProvider);
  }

  public static RecertifyCheck proxyProvideReportService(DependencyModule instance,
      RecertifyChecker recertifyChecker) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecertifyChecker(recertifyChecker));
  }
}
