/*
 * Supplies a dependency-injection factory for PersonalizationMemoryDataSource that needs no
 * inputs. create returns one shared factory, while each get() still builds a new data source.
 */
package com.calravex.ui.profile;

public final class PersonalizationMemoryDataSourceFactory implements dagger.internal.Factory {
  @Override
  public PersonalizationMemoryDataSource get() {
    return newPersonalizationMemoryDataSource();
  }

  /**
   * Returns the same factory object on every call. Only the data sources differ per get().
   */
  public static PersonalizationMemoryDataSourceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonalizationMemoryDataSource newPersonalizationMemoryDataSource() {
    return new PersonalizationMemoryDataSource();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the factory is created lazily.
   * JVM class initialisation yields a single instance even under concurrent first calls.
   */
  private abstract static class InstanceHolder {
    static final PersonalizationMemoryDataSourceFactory INSTANCE = new PersonalizationMemoryDataSourceFactory();
  }
}
