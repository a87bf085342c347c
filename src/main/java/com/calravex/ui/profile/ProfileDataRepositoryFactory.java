/*
 * Supplies the dependency-injection factory for ProfileDataRepository. create keeps two providers,
 * and every get() resolves both and forwards them positionally to the static helper.
 */
package com.calravex.ui.profile;

/**
 * Builds a new ProfileDataRepository per get(), pairing a network and a memory
 * PersonalizationContainerRepository.
 */
public final class ProfileDataRepositoryFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider networkDataSourceProvider;

  private final dagger.internal.Provider memoryDataSourceProvider;

  private ProfileDataRepositoryFactory(
      dagger.internal.Provider networkDataSourceProvider,
      dagger.internal.Provider memoryDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  /**
   * Both values are cast to PersonalizationContainerRepository, so the network and memory sources
   * are told apart only by position. Swapped providers would compile and run.
   */
  @Override
  public ProfileDataRepository get() {
    return newProfileDataRepository((PersonalizationContainerRepository) networkDataSourceProvider.get(),
        (PersonalizationContainerRepository) memoryDataSourceProvider.get());
  }

  public static ProfileDataRepositoryFactory create(
      dagger.internal.Provider networkDataSourceProvider,
      dagger.internal.Provider memoryDataSourceProvider) {
    return new ProfileDataRepositoryFactory(networkDataSourceProvider, memoryDataSourceProvider);
  }

  /**
   * Callable without providers; the network source comes first and the memory source second,
   * matching the constructor.
   */
  public static ProfileDataRepository newProfileDataRepository(
      PersonalizationContainerRepository networkDataSource, PersonalizationContainerRepository memoryDataSource) {
    return new ProfileDataRepository(networkDataSource, memoryDataSource);
  }
}
