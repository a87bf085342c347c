/*
 * Fills a DevToolsActivity with sixteen dependencies when injectMembers is called, taking each one
 * from a javax.inject Provider. The Providers arrive in a fixed positional order through the
 * constructor or through create, and each is kept in its own final field. Injection reads the
 * providers one after another, casts each result to the expected type, and passes it with the
 * activity to a static setter on DevToolsActivityInjector. Providers are only read during
 * injection, never when this object is built.
 */
package com.calravex.devtools;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.creditbase.domain.CreditScoreDataSource;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.SharedPrefs;
import com.calravex.newarch.domain.usecase.GetProductRankingUseCase;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.MixpanelTracker;
import com.calravex.ui.items.creditcards.ICreditCardBoosterEnrollDirection;
import com.calravex.util.TestingManager;
import com.calravex.DevToolsActivityInjector;

import r5.StringResources;

import dagger.MembersInjector;

import v7.CreditCardMapper;
import v7.SesameGuaranteeUseCase;
import v7.ApprovalOddsOverrideUseCase;

import u1.AnalyticsComposer;
import h4.DisclaimersCopyDelegate;
import javax.inject.Provider;

public final class DevToolsActivity_MembersInjector implements MembersInjector {
  /**
   * Each of the sixteen raw Provider fields is set once by the constructor and read only inside
   * injectMembers, so a Provider whose binding fails is not noticed until injection runs.
   */
  private final Provider testingManagerProvider;

  private final Provider experimentManagerProvider;

  private final Provider mixpanelTrackerProvider;

  private final Provider restClientProvider;

  private final Provider sharedPrefProvider;

  private final Provider credentialsDataStoreProvider;

  private final Provider creditScoreDataSourceProvider;

  private final Provider analyticsComposerProvider;

  private final Provider creditCardBoosterEnrollDirectionProvider;

  private final Provider getProductRankingUseCaseProvider;

  private final Provider clientConfigurationManagerProvider;

  private final Provider stringProvider;

  private final Provider approvalOddsOverrideUseCaseProvider;

  private final Provider sesameGuaranteeUseCaseProvider;

  private final Provider creditCardMapperProvider;

  private final Provider disclaimersCopyDelegateProvider;

  /**
   * Arguments map to fields purely by position: provider goes to testingManagerProvider and
   * provider16 to disclaimersCopyDelegateProvider. The raw types mean a swapped pair still
   * compiles. For example, passing the tracker provider second fails only later, when its value is
   * cast to ExperimentsManager.
   */
  public DevToolsActivity_MembersInjector(Provider provider, Provider provider2,
      Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7,
      Provider provider8, Provider provider9, Provider provider10, Provider provider11,
      Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
    this.testingManagerProvider = provider;
    this.experimentManagerProvider = provider2;
    this.mixpanelTrackerProvider = provider3;
    this.restClientProvider = provider4;
    this.sharedPrefProvider = provider5;
    this.credentialsDataStoreProvider = provider6;
    this.creditScoreDataSourceProvider = provider7;
    this.analyticsComposerProvider = provider8;
    this.creditCardBoosterEnrollDirectionProvider = provider9;
    this.getProductRankingUseCaseProvider = provider10;
    this.clientConfigurationManagerProvider = provider11;
    this.stringProvider = provider12;
    this.approvalOddsOverrideUseCaseProvider = provider13;
    this.sesameGuaranteeUseCaseProvider = provider14;
    this.creditCardMapperProvider = provider15;
    this.disclaimersCopyDelegateProvider = provider16;
  }

  /**
   * Forwards its sixteen arguments unchanged and in the same order to the constructor, so the
   * positional rule above applies here too.
   */
  public static MembersInjector create(Provider provider, Provider provider2,
      Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7,
      Provider provider8, Provider provider9, Provider provider10, Provider provider11,
      Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
    return new DevToolsActivity_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16);
  }

  /**
   * Bridges the raw MembersInjector interface to the typed overload. Passing anything that is not
   * a DevToolsActivity throws ClassCastException before any setter runs.
   */
  public void injectMembers(Object instance) {
    injectMembers((DevToolsActivity) instance);
  }

  /**
   * Each call reads every provider exactly once and in the order of the statements below. Calling
   * it again on the same activity repeats all sixteen reads. If a cast or a get throws partway
   * through, the setters that already ran stay applied and the rest are skipped.
   */
  public void injectMembers(DevToolsActivity devToolsActivity) {
    DevToolsActivityInjector.setTestingManager(devToolsActivity, (TestingManager) testingManagerProvider.get());
    DevToolsActivityInjector.setExperimentManager(devToolsActivity, (ExperimentsManager) experimentManagerProvider.get());
    DevToolsActivityInjector.setMixpanelTracker(devToolsActivity, (MixpanelTracker) mixpanelTrackerProvider.get());
    DevToolsActivityInjector.setRestClient(devToolsActivity, (HTTPRestClient) restClientProvider.get());
    DevToolsActivityInjector.setSharedPref(devToolsActivity, (SharedPrefs) sharedPrefProvider.get());
    // The field is named for a credentials store, but its value is cast to UserPreferences; the
    // cast decides what the provider must supply.
    DevToolsActivityInjector.setCredentialsDataStore(devToolsActivity, (UserPreferences) credentialsDataStoreProvider.get());
    DevToolsActivityInjector.setCreditScoreDataSource(devToolsActivity, (CreditScoreDataSource) creditScoreDataSourceProvider.get());
    DevToolsActivityInjector.setAnalyticsComposer(devToolsActivity, (AnalyticsComposer) analyticsComposerProvider.get());
    DevToolsActivityInjector.setCreditCardBoosterEnrollDirection(devToolsActivity, (ICreditCardBoosterEnrollDirection) creditCardBoosterEnrollDirectionProvider.get());
    DevToolsActivityInjector.setProductRankingUseCase(devToolsActivity, (GetProductRankingUseCase) getProductRankingUseCaseProvider.get());
    DevToolsActivityInjector.setClientConfigurationManager(devToolsActivity, (ClientConfigurationManager) clientConfigurationManagerProvider.get());
    // This provider must supply a StringResources instance, or the cast throws ClassCastException.
    DevToolsActivityInjector.setStringResources(devToolsActivity, (StringResources) stringProvider.get());
    DevToolsActivityInjector.setApprovalOddsOverrideUseCase(devToolsActivity, (ApprovalOddsOverrideUseCase) approvalOddsOverrideUseCaseProvider.get());
    DevToolsActivityInjector.setSesameGuaranteeUseCase(devToolsActivity, (SesameGuaranteeUseCase) sesameGuaranteeUseCaseProvider.get());
    DevToolsActivityInjector.setCreditCardMapper(devToolsActivity, (CreditCardMapper) creditCardMapperProvider.get());
    // This is the last of the sixteen steps. When it returns, every setter has been called once
    // with the activity as its first argument.
    DevToolsActivityInjector.setDisclaimersCopyDelegate(devToolsActivity, (DisclaimersCopyDelegate) disclaimersCopyDelegateProvider.get());
  }

}
