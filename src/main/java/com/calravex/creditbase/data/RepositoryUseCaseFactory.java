package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import providers.LocalUserProvider;

/**
 * Produces a PlusBannerProvider from an ExperimentsManager and a LocalUserProvider, fresh on every
 * get() call.
 */
public final class RepositoryUseCaseFactory implements c {
  private final c domainProvider;

  private final c repositoryProvider;

  private RepositoryUseCaseFactory(c domainProvider,
      c repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryUseCaseFactory create(c domainProvider,
      c repositoryProvider) {
    return new RepositoryUseCaseFactory(domainProvider, repositoryProvider);
  }

  public static PlusBannerProvider newInstance(ExperimentsManager domain,
      LocalUserProvider repository) {
    return new PlusBannerProvider(domain, repository);
  }

  @Override
  public PlusBannerProvider get() {
    // The first supplier must yield an ExperimentsManager and the second a LocalUserProvider, or
    // the casts throw.
    return newInstance((ExperimentsManager) domainProvider.get(), (LocalUserProvider) repositoryProvider.get());
  }
}
