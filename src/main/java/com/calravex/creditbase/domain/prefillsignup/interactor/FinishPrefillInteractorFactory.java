package com.calravex.creditbase.domain.prefillsignup.interactor;

import dagger.internal.Provider;
import prefill.PrefillSignupRepository;

/**
 * Takes a PrefillSignupRepository, not the PrefillSignUpDataSource the sibling factories use. Each
 * get() builds a new DefaultFinishPrefillInteractor.
 */
public final class FinishPrefillInteractorFactory implements c {
  private final c repositoryProvider;

  private FinishPrefillInteractorFactory(c repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FinishPrefillInteractorFactory create(c repositoryProvider) {
    return new FinishPrefillInteractorFactory(repositoryProvider);
  }

  public static DefaultFinishPrefillInteractor newInstance(PrefillSignupRepository repository) {
    return new DefaultFinishPrefillInteractor(repository);
  }

  @Override
  public DefaultFinishPrefillInteractor get() {
    return newInstance((PrefillSignupRepository) repositoryProvider.get());
  }
}
