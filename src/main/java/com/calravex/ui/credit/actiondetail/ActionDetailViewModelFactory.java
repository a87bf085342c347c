/*
 * Supplies ActionDetailViewModel instances for dependency injection. create stores five Provider
 * values, get pulls one value from each and hands them to newInstance, and newInstance calls the
 * ViewModel constructor. Code that already holds the five dependencies can call newInstance on its
 * own.
 */
package com.calravex.ui.credit.actiondetail;

import dagger.internal.Factory;
import com.calravex.creditbase.domain.SavedOfferFeatureDelegate;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;

import dagger.internal.Provider;

import providers.StringProvider;

import analytics.AnalyticsComposer;

/**
 * Builds ActionDetailViewModel from five held Provider values; the constructor is private, so instances
 * come only from create.
 */
public final class ActionDetailViewModelFactory implements Factory<ActionDetailViewModel> {
  private final Provider<ActionDetailUseCase> actionDetailUseCaseProvider;

  private final Provider<AnalyticsComposer> analyticsComposerProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<ClickApplyDelegate> clickApplyDelegateProvider;

  private final Provider<SavedOfferFeatureDelegate> savedOfferFeatureDelegateProvider;

  private ActionDetailViewModelFactory(Provider<ActionDetailUseCase> actionDetailUseCaseProvider,
      Provider<AnalyticsComposer> analyticsComposerProvider,
      Provider<StringProvider> stringProvider,
      Provider<ClickApplyDelegate> clickApplyDelegateProvider,
      Provider<SavedOfferFeatureDelegate> savedOfferFeatureDelegateProvider) {
    this.actionDetailUseCaseProvider = actionDetailUseCaseProvider;
    this.analyticsComposerProvider = analyticsComposerProvider;
    this.stringProvider = stringProvider;
    this.clickApplyDelegateProvider = clickApplyDelegateProvider;
    this.savedOfferFeatureDelegateProvider = savedOfferFeatureDelegateProvider;
  }

  /**
   * Asks each Provider for a value on every call, in constructor order, and builds a new ViewModel
   * each time. Whether two ViewModels share a dependency depends on what that Provider returns,
   * not on this factory.
   */
  @Override
  public ActionDetailViewModel get() {
    return newInstance(actionDetailUseCaseProvider.get(), analyticsComposerProvider.get(), stringProvider.get(), clickApplyDelegateProvider.get(), savedOfferFeatureDelegateProvider.get());
  }

  /**
   * Stores the Provider values without any checks. A null Provider goes unnoticed here and only
   * fails with a NullPointerException when get dereferences it.
   */
  public static ActionDetailViewModelFactory create(
      Provider<ActionDetailUseCase> actionDetailUseCaseProvider,
      Provider<AnalyticsComposer> analyticsComposerProvider, Provider<StringProvider> stringProvider,
      Provider<ClickApplyDelegate> clickApplyDelegateProvider,
      Provider<SavedOfferFeatureDelegate> savedOfferFeatureDelegateProvider) {
    return new ActionDetailViewModelFactory(actionDetailUseCaseProvider, analyticsComposerProvider, stringProvider, clickApplyDelegateProvider, savedOfferFeatureDelegateProvider);
  }

  /**
   * Passes its arguments to the ActionDetailViewModel constructor by position. If the
   * constructor's parameter order changes, this list and the call in get must change with it.
   * Nothing is cached, so each call returns a fresh ViewModel.
   */
  public static ActionDetailViewModel newInstance(ActionDetailUseCase actionDetailUseCase,
      AnalyticsComposer analyticsComposer, StringProvider stringProvider,
      ClickApplyDelegate clickApplyDelegate,
      SavedOfferFeatureDelegate savedOfferFeatureDelegate) {
    return new ActionDetailViewModel(actionDetailUseCase, analyticsComposer, stringProvider, clickApplyDelegate, savedOfferFeatureDelegate);
  }
}
