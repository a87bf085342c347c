package com.calravex.creditbase.domain.resetpassword;

import dagger.internal.Provider;

/**
 * Builds DefaultResetPasswordInteractor. The suppression covers raw use of c and the cast below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordInteractorFactory implements c {
  private final c repositoryProvider;

  private ResetPasswordInteractorFactory(c repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultResetPasswordInteractor get() {
    // Returns a new interactor per call. Throws ClassCastException if the value is not a
    // ResetPasswordRepository.
    return createInteractor((ResetPasswordRepository) repositoryProvider.get());
  }

  public static ResetPasswordInteractorFactory newInstance(c repositoryProvider) {
    return new ResetPasswordInteractorFactory(repositoryProvider);
  }

  public static DefaultResetPasswordInteractor createInteractor(ResetPasswordRepository repository) {
    return new DefaultResetPasswordInteractor(repository);
  }
}
