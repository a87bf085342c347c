package com.calravex.ui.profile;

/**
 * Builds a new PotentialDataRepository per get(), pairing a network and a memory
 * PersonalizationContainerRepository.
 */
public final class PotentialDataRepositoryFactory implements dagger.internal.c {
  private final dagger.internal.c networkDataSourceProvider;

  private final dagger.internal.c memoryDataSourceProvider;

  private PotentialDataRepositoryFactory(
      dagger.internal.c networkDataSourceProvider,
      dagger.internal.c memoryDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public PotentialDataRepository get() {
    // Both arguments share one type, so swapping network and memory still compiles; keep this
    // order.
    return newPotentialDataRepository((PersonalizationContainerRepository) networkDataSourceProvider.get(),
        (PersonalizationContainerRepository) memoryDataSourceProvider.get());
  }

  public static PotentialDataRepositoryFactory create(
      dagger.internal.c networkDataSourceProvider,
      dagger.internal.c memoryDataSourceProvider) {
    return new PotentialDataRepositoryFactory(networkDataSourceProvider, memoryDataSourceProvider);
  }

  public static PotentialDataRepository newPotentialDataRepository(
      PersonalizationContainerRepository networkDataSource, PersonalizationContainerRepository memoryDataSource) {
    return new PotentialDataRepository(networkDataSource, memoryDataSource);
  }
}
