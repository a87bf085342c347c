/*
 * Dagger factory for PersonalLoansExperimentUseCase. create captures a repository provider and an
 * experiments provider, and get() resolves both and hands them to newInstance, which calls the
 * use-case constructor directly. Argument order matters: the repository goes first, and the
 * ExperimentsManager, held as userProvider, goes second.
 */
package com.calravex.ui.offers.personalloans.domain.usecase;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.ui.offers.personalloans.data.repository.PersonalLoansOffersRepository;

public final class PersonalLoansUseCaseFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider repositoryProvider;

  private final dagger.internal.Provider userProvider;

  private PersonalLoansUseCaseFactory(dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider userProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userProvider = userProvider;
  }

  public static PersonalLoansUseCaseFactory create(dagger.internal.Provider repositoryProvider,
      dagger.internal.Provider userProvider) {
    return new PersonalLoansUseCaseFactory(repositoryProvider, userProvider);
  }

  public static PersonalLoansExperimentUseCase newInstance(PersonalLoansOffersRepository repository,
      ExperimentsManager user) {
    return new PersonalLoansExperimentUseCase(repository, user);
  }

  @Override
  public PersonalLoansExperimentUseCase get() {
    // Each call builds a new use case and asks both providers again; a provider whose value is not
    // of the cast type fails here with ClassCastException.
    return newInstance((PersonalLoansOffersRepository) repositoryProvider.get(), (ExperimentsManager) userProvider.get());
  }
}
