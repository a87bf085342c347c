/*
 * Supplies the dependency-injection factory for PotentialDataRepository. create keeps the two
 * providers, and every get() resolves both before forwarding them, in order, to the static helper.
 */
package com.calravex.ui.profile;

/**
 * Builds a new PotentialDataRepository per get(), pairing a network and a memory
 * PersonalizationContainerRepository.
 */
public final class PotentialDataRepositoryFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider networkDataSourceProvider;

  private final dagger.internal.Provider memoryDataSourceProvider;

  private PotentialDataRepositoryFactory(
      dagger.internal.Provider networkDataSourceProvider,
      dagger.internal.Provider memoryDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  /**
   * Both values are cast to the same PersonalizationContainerRepository type, so only position
   * separates the network source from the memory source. Swapping the providers at create would go
   * unnoticed by the compiler.
   */
  @Override
  public PotentialDataRepository get() {
    return newPotentialDataRepository((PersonalizationContainerRepository) networkDataSourceProvider.get(),
        (PersonalizationContainerRepository) memoryDataSourceProvider.get());
  }

  public static PotentialDataRepositoryFactory create(
      dagger.internal.Provider networkDataSourceProvider,
      dagger.internal.Provider memoryDataSourceProvider) {
    return new PotentialDataRepositoryFactory(networkDataSourceProvider, memoryDataSourceProvider);
  }

  /**
   * Callable without providers; the network source is the first argument and the memory source the
   * second.
   */
  public static PotentialDataRepository newPotentialDataRepository(
      PersonalizationContainerRepository networkDataSource, PersonalizationContainerRepository memoryDataSource) {
    return new PotentialDataRepository(networkDataSource, memoryDataSource);
  }
}
