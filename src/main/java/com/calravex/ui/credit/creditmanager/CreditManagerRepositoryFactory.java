/*
 * Supplies CreditManagerRepository instances from two Provider values, one named for a network
 * source and one for a memory source, both typed PersonalizationContainerRepository. get resolves
 * both Providers and passes the results to newInstance, which calls the repository constructor.
 */
package com.calravex.ui.credit.creditmanager;

import dagger.internal.Factory;
import com.calravex.ui.profile.PersonalizationContainerRepository;

import dagger.internal.Provider;

public final class CreditManagerRepositoryFactory implements Factory<CreditManagerRepository> {
  /**
   * Both fields have the same type, so the compiler cannot catch the two being swapped. Their
   * order must stay network first, then memory, in the constructor, create, get and newInstance.
   */
  private final Provider<PersonalizationContainerRepository> personalizationNetworkDataSourceProvider;

  private final Provider<PersonalizationContainerRepository> personalizationMemoryDataSourceProvider;

  private CreditManagerRepositoryFactory(
      Provider<PersonalizationContainerRepository> personalizationNetworkDataSourceProvider,
      Provider<PersonalizationContainerRepository> personalizationMemoryDataSourceProvider) {
    this.personalizationNetworkDataSourceProvider = personalizationNetworkDataSourceProvider;
    this.personalizationMemoryDataSourceProvider = personalizationMemoryDataSourceProvider;
  }

  @Override
  public CreditManagerRepository get() {
    // Returns a new repository on every call, built from whatever the two Providers return at that
    // moment.
    return newInstance(personalizationNetworkDataSourceProvider.get(), personalizationMemoryDataSourceProvider.get());
  }

  public static CreditManagerRepositoryFactory create(
      Provider<PersonalizationContainerRepository> personalizationNetworkDataSourceProvider,
      Provider<PersonalizationContainerRepository> personalizationMemoryDataSourceProvider) {
    return new CreditManagerRepositoryFactory(personalizationNetworkDataSourceProvider, personalizationMemoryDataSourceProvider);
  }

  public static CreditManagerRepository newInstance(
      PersonalizationContainerRepository personalizationNetworkDataSource,
      PersonalizationContainerRepository personalizationMemoryDataSource) {
    return new CreditManagerRepository(personalizationNetworkDataSource, personalizationMemoryDataSource);
  }
}
