/*
 * Supplies a PersonalLoanFeatureSource by pulling a TestingManager from its provider and handing
 * it to DependencyModule.provideTestingManager through the static proxy.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.PersonalLoanFeatureSource;
import com.calravex.util.TestingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestingManagerFactory implements Factory<PersonalLoanFeatureSource> {
  private final DependencyModule module;

  private final Factory<TestingManager> testingManagerProvider;

  private TestingManagerFactory(DependencyModule module,
      Factory<TestingManager> testingManagerProvider) {
    this.module = module;
    this.testingManagerProvider = testingManagerProvider;
  }

  @Override
  public PersonalLoanFeatureSource get() {
    // The TestingManager is fetched on every call, and nothing is cached in this factory.
    return proxyProvideTestingManager(module, testingManagerProvider.get());
  }

  public static TestingManagerFactory create(DependencyModule module,
      Factory<TestingManager> testingManagerProvider) {
    return new TestingManagerFactory(module, testingManagerProvider);
  }

  public static PersonalLoanFeatureSource proxyProvideTestingManager(DependencyModule instance,
      TestingManager testingManager) {
    // A null from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTestingManager(testingManager));
  }
}
