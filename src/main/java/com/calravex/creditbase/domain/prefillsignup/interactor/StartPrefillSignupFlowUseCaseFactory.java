package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefill.PrefillSignupRepository;

/**
 * Depends on PrefillSignupRepository, like the finish factory, not on the data source. Every get()
 * returns a new DefaultStartPrefillSignupFlowUseCase.
 */
public final class StartPrefillSignupFlowUseCaseFactory implements c {
  private final c repositoryProvider;

  private StartPrefillSignupFlowUseCaseFactory(c repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static StartPrefillSignupFlowUseCaseFactory create(c repositoryProvider) {
    return new StartPrefillSignupFlowUseCaseFactory(repositoryProvider);
  }

  public static DefaultStartPrefillSignupFlowUseCase newInstance(
      PrefillSignupRepository repository) {
    return new DefaultStartPrefillSignupFlowUseCase(repository);
  }

  @Override
  public DefaultStartPrefillSignupFlowUseCase get() {
    return newInstance((PrefillSignupRepository) repositoryProvider.get());
  }
}
