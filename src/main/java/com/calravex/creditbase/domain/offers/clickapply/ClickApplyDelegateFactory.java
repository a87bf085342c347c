/*
 * Builds a ClickApplyDelegate from ten dependencies, including an Android Context, analytics and
 * event logging, strings, client configuration, user attributes, a credit card item factory,
 * hosted-application eligibility and a ClickApplyRepository. That repository is itself built by
 * ClickApplyRepositoryFactory in this package. create stores one raw provider per dependency. get
 * resolves each one in constructor order, casts it and passes the ten values to newInstance, which
 * calls the ClickApplyDelegate constructor. Each get call therefore yields a new delegate.
 */
package com.calravex.creditbase.domain.offers.clickapply;

import android.content.Context;

import com.calravex.creditbase.data.offers.ProfilePageEventFeatureUseCase;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.tracking.FirebaseEventLogger;
import com.calravex.ui.credit.hostedapplication.HostedApplicationEligibility;

import providers.StringProvider;

import analytics.AnalyticsComposer;
import app.creditcard.CreditCardItemFactory;
import app.creditcard.UserAttributes;
import dagger.internal.Provider;

public final class ClickApplyDelegateFactory implements dagger.internal.Factory {
  /**
   * Yields the android.content.Context handed to the delegate. Which Context that is depends
   * entirely on how this provider is bound.
   */
  private final dagger.internal.Provider contextProvider;

  private final dagger.internal.Provider analyticsComposerProvider;

  private final dagger.internal.Provider stringProviderProvider;

  private final dagger.internal.Provider clientConfigurationManagerProvider;

  /**
   * Yields the ClickApplyRepository. When bound to ClickApplyRepositoryFactory, each get here
   * builds a fresh repository.
   */
  private final dagger.internal.Provider clickApplyRepositoryProvider;

  private final dagger.internal.Provider userAttributesProvider;

  /**
   * Despite its name, this provider must yield a HostedApplicationEligibility, as the cast in get
   * requires.
   */
  private final dagger.internal.Provider hostedApplicationNavigationUseCaseProvider;

  private final dagger.internal.Provider creditCardItemFactoryProvider;

  /**
   * Must yield a FirebaseEventLogger; the cast in get enforces this at run time, not at compile
   * time.
   */
  private final dagger.internal.Provider firebaseTrackerProvider;

  private final dagger.internal.Provider profilePageEventFeatureUseCaseProvider;

  private ClickApplyDelegateFactory(dagger.internal.Provider contextProvider, dagger.internal.Provider analyticsComposerProvider,
      dagger.internal.Provider stringProviderProvider, dagger.internal.Provider clientConfigurationManagerProvider,
      dagger.internal.Provider clickApplyRepositoryProvider, dagger.internal.Provider userAttributesProvider,
      dagger.internal.Provider hostedApplicationNavigationUseCaseProvider, dagger.internal.Provider creditCardItemFactoryProvider,
      dagger.internal.Provider firebaseTrackerProvider, dagger.internal.Provider profilePageEventFeatureUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.analyticsComposerProvider = analyticsComposerProvider;
    this.stringProviderProvider = stringProviderProvider;
    this.clientConfigurationManagerProvider = clientConfigurationManagerProvider;
    this.clickApplyRepositoryProvider = clickApplyRepositoryProvider;
    this.userAttributesProvider = userAttributesProvider;
    this.hostedApplicationNavigationUseCaseProvider = hostedApplicationNavigationUseCaseProvider;
    this.creditCardItemFactoryProvider = creditCardItemFactoryProvider;
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.profilePageEventFeatureUseCaseProvider = profilePageEventFeatureUseCaseProvider;
  }

  /**
   * All ten parameters are raw Provider types in constructor order. A swapped pair compiles fine
   * and fails only when get casts the values.
   */
  public static ClickApplyDelegateFactory create(dagger.internal.Provider contextProvider,
      dagger.internal.Provider analyticsComposerProvider, dagger.internal.Provider stringProviderProvider,
      dagger.internal.Provider clientConfigurationManagerProvider, dagger.internal.Provider clickApplyRepositoryProvider,
      dagger.internal.Provider userAttributesProvider, dagger.internal.Provider hostedApplicationNavigationUseCaseProvider,
      dagger.internal.Provider creditCardItemFactoryProvider, dagger.internal.Provider firebaseTrackerProvider,
      dagger.internal.Provider profilePageEventFeatureUseCaseProvider) {
    return new ClickApplyDelegateFactory(contextProvider, analyticsComposerProvider, stringProviderProvider, clientConfigurationManagerProvider, clickApplyRepositoryProvider, userAttributesProvider, hostedApplicationNavigationUseCaseProvider, creditCardItemFactoryProvider, firebaseTrackerProvider, profilePageEventFeatureUseCaseProvider);
  }

  /**
   * Static, so callers with concrete objects can bypass the providers. Arguments pass positionally
   * and unchanged into the ClickApplyDelegate constructor.
   */
  public static ClickApplyDelegate newInstance(Context context,
      AnalyticsComposer analyticsComposer, StringProvider stringProvider,
      ClientConfigurationManager clientConfigurationManager,
      ClickApplyRepository clickApplyRepository,
      UserAttributes userAttributes,
      HostedApplicationEligibility hostedApplicationNavigationUseCase,
      CreditCardItemFactory creditCardItemFactory, FirebaseEventLogger firebaseTracker,
      ProfilePageEventFeatureUseCase profilePageEventFeatureUseCase) {
    return new ClickApplyDelegate(context, analyticsComposer, stringProvider, clientConfigurationManager, clickApplyRepository, userAttributes, hostedApplicationNavigationUseCase, creditCardItemFactory, firebaseTracker, profilePageEventFeatureUseCase);
  }

  @Override
  public ClickApplyDelegate get() {
    // Resolves the ten providers left to right, once each per call. A failing cast or a throwing
    // provider stops the rest, and no delegate is created.
    return newInstance((Context) contextProvider.get(), (AnalyticsComposer) analyticsComposerProvider.get(), (StringProvider) stringProviderProvider.get(), (ClientConfigurationManager) clientConfigurationManagerProvider.get(), (ClickApplyRepository) clickApplyRepositoryProvider.get(), (UserAttributes) userAttributesProvider.get(), (HostedApplicationEligibility) hostedApplicationNavigationUseCaseProvider.get(), (CreditCardItemFactory) creditCardItemFactoryProvider.get(), (FirebaseEventLogger) firebaseTrackerProvider.get(), (ProfilePageEventFeatureUseCase) profilePageEventFeatureUseCaseProvider.get());
  }
}
