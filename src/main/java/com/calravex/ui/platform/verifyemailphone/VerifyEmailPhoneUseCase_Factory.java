/*
 * Dagger factory for VerifyEmailPhoneUseCase. create keeps three providers, and get() resolves a
 * LocalUserProvider, held as scheduler, then a VerifyEmailPhoneRepository and a UserRepository,
 * and passes them through newInstance to the constructor in that order. The repository slot
 * expects what VerifyEmailPhoneRepository_Factory produces, and the resulting use case is what
 * both confirm view-model factories here take.
 */
package com.calravex.ui.platform.verifyemailphone;

import dagger.internal.Factory;

import com.calravex.ui.settings.UserRepository;

import dagger.internal.Provider;

import providers.LocalUserProvider;

public final class VerifyEmailPhoneUseCase_Factory implements Factory {
  private final Provider schedulerProvider;

  private final Provider repositoryProvider;

  private final Provider userRepositoryProvider;

  private VerifyEmailPhoneUseCase_Factory(Provider schedulerProvider,
      Provider repositoryProvider, Provider userRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static VerifyEmailPhoneUseCase_Factory create(Provider schedulerProvider,
      Provider repositoryProvider,
      Provider userRepositoryProvider) {
    return new VerifyEmailPhoneUseCase_Factory(schedulerProvider, repositoryProvider, userRepositoryProvider);
  }

  public static VerifyEmailPhoneUseCase newInstance(LocalUserProvider scheduler,
      VerifyEmailPhoneRepository repository, UserRepository userRepository) {
    return new VerifyEmailPhoneUseCase(scheduler, repository, userRepository);
  }

  @Override
  public VerifyEmailPhoneUseCase get() {
    // Each call constructs a new use case; the providers are asked in argument order, and a
    // wrongly typed value fails its cast.
    return newInstance((LocalUserProvider) schedulerProvider.get(), (VerifyEmailPhoneRepository) repositoryProvider.get(), (UserRepository) userRepositoryProvider.get());
  }
}
