/*
 * Supplies DefaultResetPasswordInteractor objects to Dagger. On each get() call, the single stored
 * provider yields a ResetPasswordRepository, and createInteractor wraps it in a newly constructed
 * interactor.
 */
package com.calravex.creditbase.domain.resetpassword;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPasswordInteractorFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider repositoryProvider;

  private ResetPasswordInteractorFactory(dagger.internal.Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultResetPasswordInteractor get() {
    // Nothing is cached, so every get() asks the provider again and returns a distinct interactor.
    return createInteractor((ResetPasswordRepository) repositoryProvider.get());
  }

  public static ResetPasswordInteractorFactory newInstance(dagger.internal.Provider repositoryProvider) {
    return new ResetPasswordInteractorFactory(repositoryProvider);
  }

  public static DefaultResetPasswordInteractor createInteractor(ResetPasswordRepository repository) {
    return new DefaultResetPasswordInteractor(repository);
  }
}
