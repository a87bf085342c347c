package com.calravex.ui.creditDebt;

import com.calravex.newarch.domain.usecase.CreditCardRankingConfig;
import com.calravex.newarch.domain.usecase.GetVriUseCase;
import com.calravex.sdk.util.HTTPRestClient;

import app.creditcard.GuaranteeBadgeExperiment;

import dagger.internal.c;

import providers.StringProvider;

/**
 * Each get() builds a new CreditDebtPayOffUseCase from six providers; no instance is shared.
 */
public final class CreditDebtPayOffUseCase_Factory implements c {
  private final c eventBusProvider;

  private final c restClientProvider;

  private final c repositoryProvider;

  private final c profileUseCaseProvider;

  private final c accountUseCaseProvider;

  private final c trackingUseCaseProvider;

  /**
   * Private, so create() is the only way in, keeping the six providers in a fixed order.
   */
  private CreditDebtPayOffUseCase_Factory(
      c eventBusProvider,
      c restClientProvider,
      c repositoryProvider,
      c profileUseCaseProvider,
      c accountUseCaseProvider,
      c trackingUseCaseProvider) {
    this.eventBusProvider = eventBusProvider;
    this.restClientProvider = restClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.trackingUseCaseProvider = trackingUseCaseProvider;
  }

  public static CreditDebtPayOffUseCase_Factory create(
      c eventBusProvider,
      c restClientProvider,
      c repositoryProvider,
      c profileUseCaseProvider,
      c accountUseCaseProvider,
      c trackingUseCaseProvider) {
    return new CreditDebtPayOffUseCase_Factory(eventBusProvider, restClientProvider, repositoryProvider, profileUseCaseProvider, accountUseCaseProvider, trackingUseCaseProvider);
  }

  /**
   * Match arguments by type, not name: StringProvider, HTTPRestClient, CreditDebtPayOffRepository,
   * CreditCardRankingConfig, GetVriUseCase, then GuaranteeBadgeExperiment.
   */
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
    // All six providers are read on every call, in declaration order; a provider yielding another
    // type throws ClassCastException here.
    return newInstance((StringProvider) eventBusProvider.get(), (HTTPRestClient) restClientProvider.get(), (CreditDebtPayOffRepository) repositoryProvider.get(), (CreditCardRankingConfig) profileUseCaseProvider.get(), (GetVriUseCase) accountUseCaseProvider.get(), (GuaranteeBadgeExperiment) trackingUseCaseProvider.get());
  }
}
