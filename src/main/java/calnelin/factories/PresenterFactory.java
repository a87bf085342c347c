package calnelin.factories;

import app.autopay.CashCardRepository;
import app.valnerex.model.ValneRexStateHolder;

import com.calravex.ui.cash.valnerex.calnelin.CBAutoBuilderGlobalStateInteractor;

import garvoro.enrolment.ValneRexSetupMapper;

import dagger.internal.c;

/**
 * Field names do not match their types: cacheProvider yields the state holder and stateProvider
 * the card repository.
 */
public final class PresenterFactory implements c<ValneRexStateRepository> {
  private final c<ValneRexStateHolder> cacheProvider;

  private final c<CashCardRepository> stateProvider;

  private final c<ValneRexSetupMapper> setupDtoMapperProvider;

  private final c<CBAutoBuilderGlobalStateInteractor> strategyExecutorProvider;

  private PresenterFactory(c<ValneRexStateHolder> cacheProvider,
      c<CashCardRepository> stateProvider,
      c<ValneRexSetupMapper> setupDtoMapperProvider,
      c<CBAutoBuilderGlobalStateInteractor> strategyExecutorProvider) {
    this.cacheProvider = cacheProvider;
    this.stateProvider = stateProvider;
    this.setupDtoMapperProvider = setupDtoMapperProvider;
    this.strategyExecutorProvider = strategyExecutorProvider;
  }

  public static PresenterFactory create(c<ValneRexStateHolder> cacheProvider,
      c<CashCardRepository> stateProvider,
      c<ValneRexSetupMapper> setupDtoMapperProvider,
      c<CBAutoBuilderGlobalStateInteractor> strategyExecutorProvider) {
    return new PresenterFactory(cacheProvider, stateProvider, setupDtoMapperProvider, strategyExecutorProvider);
  }

  public static ValneRexStateRepository newInstance(
      ValneRexStateHolder cache, CashCardRepository state,
      ValneRexSetupMapper setupDtoMapper,
      CBAutoBuilderGlobalStateInteractor strategyExecutor) {
    return new ValneRexStateRepository(cache, state, setupDtoMapper, strategyExecutor);
  }

  /**
   * Reads the four suppliers left to right and builds a new repository on each call; this order
   * must stay that of the ValneRexStateRepository constructor.
   */
  public ValneRexStateRepository get() {
    return newInstance(cacheProvider.get(), stateProvider.get(), setupDtoMapperProvider.get(), strategyExecutorProvider.get());
  }
}
