package com.calravex.ui.credit.creditmanager;

import com.calravex.ui.profile.PersonalizationContainerRepository;

import dagger.internal.c;

public final class CreditManagerRepositoryFactory implements c<CreditManagerRepository> {
  /**
   * Both c fields share one type, so only position tells the network source from the memory
   * source.
   */
  private final c<PersonalizationContainerRepository> personalizationNetworkDataSourceProvider;

  private final c<PersonalizationContainerRepository> personalizationMemoryDataSourceProvider;

  private CreditManagerRepositoryFactory(
      c<PersonalizationContainerRepository> personalizationNetworkDataSourceProvider,
      c<PersonalizationContainerRepository> personalizationMemoryDataSourceProvider) {
    this.personalizationNetworkDataSourceProvider = personalizationNetworkDataSourceProvider;
    this.personalizationMemoryDataSourceProvider = personalizationMemoryDataSourceProvider;
  }

  @Override
  public CreditManagerRepository get() {
    // The network source must come first and memory second; swapping them still compiles but wires
    // them backwards.
    return newInstance(personalizationNetworkDataSourceProvider.get(), personalizationMemoryDataSourceProvider.get());
  }

  public static CreditManagerRepositoryFactory create(
      c<PersonalizationContainerRepository> personalizationNetworkDataSourceProvider,
      c<PersonalizationContainerRepository> personalizationMemoryDataSourceProvider) {
    return new CreditManagerRepositoryFactory(personalizationNetworkDataSourceProvider, personalizationMemoryDataSourceProvider);
  }

  /**
   * Same ordering rule: the first argument is the network source, the second the memory source.
   */
  public static CreditManagerRepository newInstance(
      PersonalizationContainerRepository personalizationNetworkDataSource,
      PersonalizationContainerRepository personalizationMemoryDataSource) {
    return new CreditManagerRepository(personalizationNetworkDataSource, personalizationMemoryDataSource);
  }
}
