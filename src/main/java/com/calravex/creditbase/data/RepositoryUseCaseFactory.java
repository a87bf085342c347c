/*
 * Produces a new PlusBannerProvider on each get() from an ExperimentsManager and a
 * LocalUserProvider, each pulled fresh from its stored provider at call time. newInstance() passes
 * them to the constructor in that order.
 */
package com.calravex.creditbase.data;

import com.calravex.creditbase.domain.ExperimentsManager;

import dagger.internal.Provider;
import providers.LocalUserProvider;

public final class RepositoryUseCaseFactory implements dagger.internal.Factory {
  /**
   * Must yield the ExperimentsManager, the first constructor argument.
   */
  private final dagger.internal.Provider domainProvider;

  /**
   * Must yield a LocalUserProvider; otherwise the cast in get() fails with ClassCastException.
   */
  private final dagger.internal.Provider repositoryProvider;

  private RepositoryUseCaseFactory(dagger.internal.Provider domainProvider,
      dagger.internal.Provider repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryUseCaseFactory create(dagger.internal.Provider domainProvider,
      dagger.internal.Provider repositoryProvider) {
    return new RepositoryUseCaseFactory(domainProvider, repositoryProvider);
  }

  public static PlusBannerProvider newInstance(ExperimentsManager domain,
      LocalUserProvider repository) {
    return new PlusBannerProvider(domain, repository);
  }

  @Override
  public PlusBannerProvider get() {
    return newInstance((ExperimentsManager) domainProvider.get(), (LocalUserProvider) repositoryProvider.get());
  }
}
