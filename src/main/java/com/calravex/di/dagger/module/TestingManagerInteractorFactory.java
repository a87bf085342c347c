/*
 * Each get() takes a TestingManager from the provider and passes it, with the stored
 * TestingModule, to the static provideTestingInteractor. That method returns the module's non-null
 * result from provideTestingManager.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.util.TestingManager;

/**
 * Unlike most factories here, this one is bound to a TestingModule rather than DependencyModule. It
 * turns a TestingManager into the ExperimentsManager binding.
 */
public final class TestingManagerInteractorFactory implements dagger.internal.Factory {
  /**
   * The TestingModule whose provideTestingManager builds the ExperimentsManager; it is fixed when
   * create() runs.
   */
  private final TestingModule component;

  /**
   * Raw Provider; get() casts its value to TestingManager, so another type throws
   * ClassCastException.
   */
  private final dagger.internal.Provider provider;

  private TestingManagerInteractorFactory(TestingModule component,
                                          dagger.internal.Provider provider) {
    this.component = component;
    this.provider = provider;
  }

  @Override
  public ExperimentsManager get() {
    return provideTestingInteractor(component, (TestingManager) provider.get());
  }

  public static TestingManagerInteractorFactory create(TestingModule component,
                                                       dagger.internal.Provider provider) {
    return new TestingManagerInteractorFactory(component, provider);
  }

  /**
   * A null from provideTestingManager becomes a NullPointerException; otherwise the value is cast
   * to ExperimentsManager.
   */
  public static ExperimentsManager provideTestingInteractor(TestingModule instance, TestingManager manager) {
    return (ExperimentsManager) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideTestingManager(manager));
  }
}
