/*
 * Builds a DefaultFinishPrefillInteractor around a PrefillSignupRepository. create keeps the lone
 * provider, and get resolves it and calls newInstance, which constructs a new interactor each
 * time.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefillsignup.PrefillSignupRepository;

public final class FinishPrefillInteractorFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider repositoryProvider;

  private FinishPrefillInteractorFactory(dagger.internal.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FinishPrefillInteractorFactory create(dagger.internal.Provider repositoryProvider) {
    return new FinishPrefillInteractorFactory(repositoryProvider);
  }

  public static DefaultFinishPrefillInteractor newInstance(PrefillSignupRepository repository) {
    return new DefaultFinishPrefillInteractor(repository);
  }

  @Override
  public DefaultFinishPrefillInteractor get() {
    // This factory needs the repository type, not the data source type that several sibling
    // factories take; the cast fails on anything else.
    return newInstance((PrefillSignupRepository) repositoryProvider.get());
  }
}
