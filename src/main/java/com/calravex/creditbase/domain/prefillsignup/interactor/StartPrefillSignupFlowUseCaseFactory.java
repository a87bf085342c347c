/*
 * Builds a DefaultStartPrefillSignupFlowUseCase from a PrefillSignupRepository. create holds the
 * one raw provider, and get resolves and casts it, then calls newInstance, giving a new use case
 * on each get.
 */
package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefillsignup.PrefillSignupRepository;

public final class StartPrefillSignupFlowUseCaseFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider repositoryProvider;

  private StartPrefillSignupFlowUseCaseFactory(dagger.internal.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static StartPrefillSignupFlowUseCaseFactory create(dagger.internal.Provider repositoryProvider) {
    return new StartPrefillSignupFlowUseCaseFactory(repositoryProvider);
  }

  public static DefaultStartPrefillSignupFlowUseCase newInstance(
      PrefillSignupRepository repository) {
    return new DefaultStartPrefillSignupFlowUseCase(repository);
  }

  @Override
  public DefaultStartPrefillSignupFlowUseCase get() {
    // The provider runs once per call, and a value that is not a PrefillSignupRepository throws
    // ClassCastException here.
    return newInstance((PrefillSignupRepository) repositoryProvider.get());
  }
}
