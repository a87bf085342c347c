/*
 * Creates CreditDebtPayOffUseCase instances for Dagger from six untyped Providers. get pulls one
 * value from each in field order, casts it to the matching newInstance parameter type, and
 * constructs a new use case per call; newInstance also lets callers build one from ready values. A
 * provider yielding the wrong type fails with ClassCastException at get time, not at create.
 */
package com.calravex.ui.creditDebt;

import dagger.internal.Factory;
import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;
import com.calravex.newarch.domain.usecase.GetVriUseCase;
import com.calravex.sdk.util.HTTPRestClient;

import app.creditcard.GuaranteeBadgeExperiment;

import dagger.internal.Provider;

import providers.StringProvider;

public final class CreditDebtPayOffUseCase_Factory implements Factory {
  /**
   * Despite its name, supplies the StringProvider that becomes the first constructor argument.
   */
  private final Provider eventBusProvider;

  private final Provider restClientProvider;

  private final Provider repositoryProvider;

  /**
   * The provider names from here on do not match the types they supply: this one yields
   * CreditCardRankingConfig, accountUseCaseProvider a GetVriUseCase, and trackingUseCaseProvider a
   * GuaranteeBadgeExperiment.
   */
  private final Provider profileUseCaseProvider;

  private final Provider accountUseCaseProvider;

  private final Provider trackingUseCaseProvider;

  private CreditDebtPayOffUseCase_Factory(
      Provider eventBusProvider,
      Provider restClientProvider,
      Provider repositoryProvider,
      Provider profileUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider trackingUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.restClientProvider = restClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  public static CreditDebtPayOffUseCase_Factory create(
      Provider eventBusProvider,
      Provider restClientProvider,
      Provider repositoryProvider,
      Provider profileUseCaseProvider,
      Provider accountUseCaseProvider,
      Provider trackingUseCaseProvider) {
    return new CreditDebtPayOffUseCase_Factory(eventBusProvider, restClientProvider, repositoryProvider, profileUseCaseProvider, accountUseCaseProvider, trackingUseCaseProvider);
  }

  public static CreditDebtPayOffUseCase newInstance(
      StringProvider eventBus, HTTPRestClient restClient,
      CreditDebtPayOffRepository repository,
      CreditCardRankingConfig profileUseCase, GetVriUseCase accountUseCase,
      GuaranteeBadgeExperiment trackingUseCase) {
    return new CreditDebtPayOffUseCase(
        eventBus,
        restClient,
        repository,
        profileUseCase,
        accountUseCase,
        trackingUseCase);
  }

  @Override
  public CreditDebtPayOffUseCase get() {
    // All six providers are read on each call, so whether the dependencies are also new each time
    // depends on how those providers are scoped.
    return newInstance((StringProvider) eventBusProvider.get(), (HTTPRestClient) restClientProvider.get(), (CreditDebtPayOffRepository) repositoryProvider.get(), (CreditCardRankingConfig) profileUseCaseProvider.get(), (GetVriUseCase) accountUseCaseProvider.get(), (GuaranteeBadgeExperiment) trackingUseCaseProvider.get());
  }
}
