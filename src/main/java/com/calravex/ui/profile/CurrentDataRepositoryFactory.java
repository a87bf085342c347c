/*
 * Supplies the dependency-injection factory for CurrentDataRepository. create stores two
 * providers, and get() resolves both on every call before passing them positionally to the static
 * helper.
 */
package com.calravex.ui.profile;

/**
 * Builds a new CurrentDataRepository per get(), pairing a network and a memory
 * PersonalizationContainerRepository.
 */
public final class CurrentDataRepositoryFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider networkDataSourceProvider;

  private final dagger.internal.Provider memoryDataSourceProvider;

  private CurrentDataRepositoryFactory(
      dagger.internal.Provider networkDataSourceProvider,
      dagger.internal.Provider memoryDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  /**
   * Both values are cast to the same PersonalizationContainerRepository type, so only position
   * tells the network source from the memory source. Swapping the providers at create would
   * compile and run, handing each source to the other's parameter.
   */
  @Override
  public CurrentDataRepository get() {
    return newCurrentDataRepository((PersonalizationContainerRepository) networkDataSourceProvider.get(),
        (PersonalizationContainerRepository) memoryDataSourceProvider.get());
  }

  public static CurrentDataRepositoryFactory create(
      dagger.internal.Provider networkDataSourceProvider,
      dagger.internal.Provider memoryDataSourceProvider) {
    return new CurrentDataRepositoryFactory(networkDataSourceProvider, memoryDataSourceProvider);
  }

  /**
   * Callable without providers; the network source is the first argument and the memory source the
   * second.
   */
  public static CurrentDataRepository newCurrentDataRepository(
      PersonalizationContainerRepository networkDataSource, PersonalizationContainerRepository memoryDataSource) {
    return new CurrentDataRepository(networkDataSource, memoryDataSource);
  }
}
