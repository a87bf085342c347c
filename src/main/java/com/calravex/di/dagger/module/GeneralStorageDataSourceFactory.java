/*
 * Each get() takes a GeneralStorageNetworkDataSource from the provider and hands it to the
 * module's provideGeneralStorageSource. The result is returned as a GeneralStorageDataSource.
 * Nothing is cached, so repeated calls repeat the provider lookup and the module call.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.data.generalstorage.GeneralStorageDataSource;
import com.calravex.creditbase.data.generalstorage.GeneralStorageNetworkDataSource;

public final class GeneralStorageDataSourceFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider; its value must be a GeneralStorageNetworkDataSource or the cast in get() throws.
   */
  private final dagger.internal.Provider provider;

  private GeneralStorageDataSourceFactory(DependencyModule module,
                                          dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public GeneralStorageDataSource get() {
    return provideGeneralStorageDataSource(module, (GeneralStorageNetworkDataSource) provider.get());
  }

  public static GeneralStorageDataSourceFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new GeneralStorageDataSourceFactory(module, provider);
  }

  /**
   * The module method called here is provideGeneralStorageSource. A null from it raises
   * NullPointerException before the cast to GeneralStorageDataSource.
   */
  public static GeneralStorageDataSource provideGeneralStorageDataSource(DependencyModule instance, GeneralStorageNetworkDataSource source) {
    return (GeneralStorageDataSource) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGeneralStorageSource(source));
  }
}
