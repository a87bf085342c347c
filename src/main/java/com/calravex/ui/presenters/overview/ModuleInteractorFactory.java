/*
 * Dagger factory that builds a DefaultModuleInteractor from ten dependency providers. The
 * constructor is private, so create() is how the factory is made. Each get() asks every provider
 * for a value and hands the ten results to newInstance, which calls the DefaultModuleInteractor
 * constructor. Callers that already hold resolved values can call newInstance directly and skip
 * the providers. The factory keeps no state beyond the provider references, so every get() yields
 * a new interactor. Whether the dependencies themselves are shared depends on the providers passed
 * in.
 */
package com.calravex.ui.presenters.overview;

import android.content.Context;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.newarch.domain.usecase.CapitalOnePreScreenUseCase;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.ui.presenters.overview.creditcardcategories.CategoriesLoader;
import app.income.RecertifyCheck;
import providers.StringProvider;

import dagger.internal.Factory;

public final class ModuleInteractorFactory implements Factory<DefaultModuleInteractor> {
  /**
   * These providers are held unresolved: nothing is fetched from them until get() runs, so a
   * failing provider shows up only there.
   */
  private final Factory<HTTPRestClient> restClientProvider;

  private final Factory<ExperimentsManager> creditBaseDomainProvider;

  private final Factory<ClientConfigurationManager> configManagerProvider;

  private final Factory<OverviewState> overviewStateProvider;

  private final Factory<RecertifyCheck> selfReportedIncomeInteractorProvider;

  private final Factory<CategoriesLoader> categoriesInteractorProvider;

  private final Factory<CapitalOnePreScreenUseCase> preScreenUseCaseProvider;

  private final Factory<DataFetcher> dataFetcherProvider;

  private final Factory<StringProvider> stringProviderProvider;

  private final Factory<Context> contextProvider;

  /**
   * No argument is checked for null, so a null provider fails with a NullPointerException on the
   * first get(), not at construction.
   */
  private ModuleInteractorFactory(Factory<HTTPRestClient> restClientProvider,
      Factory<ExperimentsManager> creditBaseDomainProvider,
      Factory<ClientConfigurationManager> configManagerProvider,
      Factory<OverviewState> overviewStateProvider,
      Factory<RecertifyCheck> selfReportedIncomeInteractorProvider,
      Factory<CategoriesLoader> categoriesInteractorProvider,
      Factory<CapitalOnePreScreenUseCase> preScreenUseCaseProvider,
      Factory<DataFetcher> dataFetcherProvider, Factory<StringProvider> stringProviderProvider,
      Factory<Context> contextProvider) {
    this.restClientProvider = restClientProvider;
    this.creditBaseDomainProvider = creditBaseDomainProvider;
    this.configManagerProvider = configManagerProvider;
    this.overviewStateProvider = overviewStateProvider;
    this.selfReportedIncomeInteractorProvider = selfReportedIncomeInteractorProvider;
    this.categoriesInteractorProvider = categoriesInteractorProvider;
    this.preScreenUseCaseProvider = preScreenUseCaseProvider;
    this.dataFetcherProvider = dataFetcherProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultModuleInteractor get() {
    // Java evaluates these calls left to right, so dependencies are resolved in constructor order.
    // A provider that throws stops the build before any interactor exists.
    return newInstance(restClientProvider.get(), creditBaseDomainProvider.get(), configManagerProvider.get(), overviewStateProvider.get(), selfReportedIncomeInteractorProvider.get(), categoriesInteractorProvider.get(), preScreenUseCaseProvider.get(), dataFetcherProvider.get(), stringProviderProvider.get(), contextProvider.get());
  }

  public static ModuleInteractorFactory create(Factory<HTTPRestClient> restClientProvider,
      Factory<ExperimentsManager> creditBaseDomainProvider,
      Factory<ClientConfigurationManager> configManagerProvider,
      Factory<OverviewState> overviewStateProvider,
      Factory<RecertifyCheck> selfReportedIncomeInteractorProvider,
      Factory<CategoriesLoader> categoriesInteractorProvider,
      Factory<CapitalOnePreScreenUseCase> preScreenUseCaseProvider,
      Factory<DataFetcher> dataFetcherProvider, Factory<StringProvider> stringProviderProvider,
      Factory<Context> contextProvider) {
    return new ModuleInteractorFactory(restClientProvider, creditBaseDomainProvider, configManagerProvider, overviewStateProvider, selfReportedIncomeInteractorProvider, categoriesInteractorProvider, preScreenUseCaseProvider, dataFetcherProvider, stringProviderProvider, contextProvider);
  }

  /**
   * Arguments are passed by position and must follow the DefaultModuleInteractor constructor.
   * Names can mislead: creditBaseDomain carries an ExperimentsManager, so rewire by type, not by
   * name.
   */
  public static DefaultModuleInteractor newInstance(HTTPRestClient restClient,
      ExperimentsManager creditBaseDomain, ClientConfigurationManager configManager,
      OverviewState overviewState, RecertifyCheck selfReportedIncomeInteractor,
      CategoriesLoader categoriesInteractor, CapitalOnePreScreenUseCase preScreenUseCase,
      DataFetcher dataFetcher, StringProvider stringProvider, Context context) {
    return new DefaultModuleInteractor(restClient, creditBaseDomain, configManager, overviewState, selfReportedIncomeInteractor, categoriesInteractor, preScreenUseCase, dataFetcher, stringProvider, context);
  }
}
