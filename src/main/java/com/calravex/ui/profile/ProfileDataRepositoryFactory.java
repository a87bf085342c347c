package com.calravex.ui.profile;

/**
 * Builds a new ProfileDataRepository per get(), pairing a network and a memory
 * PersonalizationContainerRepository.
 */
public final class ProfileDataRepositoryFactory implements dagger.internal.c {
  private final dagger.internal.c networkDataSourceProvider;

  private final dagger.internal.c memoryDataSourceProvider;

  private ProfileDataRepositoryFactory(
      dagger.internal.c networkDataSourceProvider,
      dagger.internal.c memoryDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public ProfileDataRepository get() {
    // Both arguments share one type, so swapping network and memory still compiles; keep this
    // order.
    return newProfileDataRepository((PersonalizationContainerRepository) networkDataSourceProvider.get(),
        (PersonalizationContainerRepository) memoryDataSourceProvider.get());
  }

  public static ProfileDataRepositoryFactory create(
      dagger.internal.c networkDataSourceProvider,
      dagger.internal.c memoryDataSourceProvider) {
    return new ProfileDataRepositoryFactory(networkDataSourceProvider, memoryDataSourceProvider);
  }

  public static ProfileDataRepository newProfileDataRepository(
      PersonalizationContainerRepository networkDataSource, PersonalizationContainerRepository memoryDataSource) {
    return new ProfileDataRepository(networkDataSource, memoryDataSource);
  }
}
