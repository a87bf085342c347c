package com.calravex.di.dagger.module;

import com.calravex.newarch.domain.usecase.PairLookupUseCase;
import com.calravex.newarch.domain.usecase.QuestionsUseCaseImpl;

public final class ReportUseCaseFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private ReportUseCaseFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static ReportUseCaseFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new ReportUseCaseFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideQuestionsUseCase and casts the b_2.e result to PairLookupUseCase.
   */
  public static PairLookupUseCase provideReportUseCase(DependencyModule module, QuestionsUseCaseImpl useCase) {
    return (PairLookupUseCase) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideQuestionsUseCase(useCase));
  }

  @Override
  public PairLookupUseCase get() {
    // The provider is asked on every call, and its value must be a QuestionsUseCaseImpl or the
    // cast throws.
    return provideReportUseCase(component, 
        (QuestionsUseCaseImpl)provider.get());
  }
}
