/*
 * Dagger factory for ValneRexStateRepository, built from four suppliers: a state holder, a card
 * repository, a setup mapper and the global-state interactor. create captures the suppliers once.
 * get pulls one value from each and hands them to newInstance in constructor order. newInstance
 * lets code that already holds the four objects build a repository without any suppliers.
 */
package calnelin.factories;

import app.autopay.CashCardRepository;
import app.valnerex.model.ValneRexStateHolder;

import com.calravex.ui.cash.valnerex.calnelin.CBAutoBuilderGlobalStateInteractor;

import garvoro.enrolment.ValneRexSetupMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ValneRexStateRepository> {
  /**
   * Supplies the ValneRexStateHolder, which goes in as the repository's first constructor
   * argument.
   */
  private final Provider<ValneRexStateHolder> cacheProvider;

  /**
   * Supplies the CashCardRepository, which goes in as the second constructor argument even though
   * the field is named for state.
   */
  private final Provider<CashCardRepository> stateProvider;

  private final Provider<ValneRexSetupMapper> setupDtoMapperProvider;

  /**
   * Supplies the interactor; a repository's interactor comes only from this supplier, never built
   * here.
   */
  private final Provider<CBAutoBuilderGlobalStateInteractor> strategyExecutorProvider;

  private PresenterFactory(Provider<ValneRexStateHolder> cacheProvider,
      Provider<CashCardRepository> stateProvider,
      Provider<ValneRexSetupMapper> setupDtoMapperProvider,
      Provider<CBAutoBuilderGlobalStateInteractor> strategyExecutorProvider) {
    this.cacheProvider = cacheProvider;
    this.stateProvider = stateProvider;
    this.setupDtoMapperProvider = setupDtoMapperProvider;
    this.strategyExecutorProvider = strategyExecutorProvider;
  }

  public static PresenterFactory create(Provider<ValneRexStateHolder> cacheProvider,
      Provider<CashCardRepository> stateProvider,
      Provider<ValneRexSetupMapper> setupDtoMapperProvider,
      Provider<CBAutoBuilderGlobalStateInteractor> strategyExecutorProvider) {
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
