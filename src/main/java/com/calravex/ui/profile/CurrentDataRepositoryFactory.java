package com.calravex.ui.profile;

/**
 * Builds a new CurrentDataRepository per get(), pairing a network and a memory
 * PersonalizationContainerRepository.
 */
public final class CurrentDataRepositoryFactory implements dagger.internal.c {
  private final dagger.internal.c networkDataSourceProvider;

  private final dagger.internal.c memoryDataSourceProvider;

  private CurrentDataRepositoryFactory(
      dagger.internal.c networkDataSourceProvider,
      dagger.internal.c memoryDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public CurrentDataRepository get() {
    // Both arguments share one type, so swapping network and memory still compiles; keep this
    // order.
    return newCurrentDataRepository((PersonalizationContainerRepository) networkDataSourceProvider.get(),
        (PersonalizationContainerRepository) memoryDataSourceProvider.get());
  }

  public static CurrentDataRepositoryFactory create(
      dagger.internal.c networkDataSourceProvider,
      dagger.internal.c memoryDataSourceProvider) {
    return new CurrentDataRepositoryFactory(networkDataSourceProvider, memoryDataSourceProvider);
  }

  public static CurrentDataRepository newCurrentDataRepository(
      PersonalizationContainerRepository networkDataSource, PersonalizationContainerRepository memoryDataSource) {
    return new CurrentDataRepository(networkDataSource, memoryDataSource);
  }
}
