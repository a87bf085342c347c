/*
 * Builds DefaultPremiumCreditReportInteractor objects for Dagger from eight providers. create
 * stores the providers; each get call then pulls one value from every provider and casts it to the
 * parameter type at the same position. It passes all eight values to newInstance, which calls the
 * constructor. Nothing is cached here, so every get yields a new interactor.
 */
package com.calravex.ui.credit.premium.creditreport;

import dagger.internal.Factory;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.creditreports.CreditReportsRepository;
import com.calravex.creditbase.domain.creditscore3b.CreditScore3BRepository;
import com.calravex.sdk.util.HTTPRestClient;

import app.pelriro.PremiumReportPelriRoFeatureDelegate;
import app.premium.trial.PremiumConvertTrialSource;
import providers.LocalUserProvider;

import dagger.internal.Provider;

public final class DefaultPremiumCreditReportInteractorFactory implements Factory {
  /**
   * The eight fields map to constructor arguments by position only, and their names do not
   * describe the types they are cast to: clientProvider must yield an HTTPRestClient and
   * creditReportDomainProvider a ProfileSettings.
   */
  private final Provider clientProvider;

  private final Provider creditReportDomainProvider;

  private final Provider reportInteractorProvider;

  private final Provider trackerProvider;

  private final Provider userProvider;

  private final Provider settingsProvider;

  private final Provider domainServiceProvider;

  private final Provider creditScoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private DefaultPremiumCreditReportInteractorFactory(Provider clientProvider,
      Provider creditReportDomainProvider,
      Provider reportInteractorProvider,
      Provider trackerProvider, Provider userProvider,
      Provider settingsProvider,
      Provider domainServiceProvider,
      Provider creditScoreProvider) {
    this.clientProvider = clientProvider;
    this.creditReportDomainProvider = creditReportDomainProvider;
    this.reportInteractorProvider = reportInteractorProvider;
    this.trackerProvider = trackerProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.domainServiceProvider = domainServiceProvider;
    this.creditScoreProvider = creditScoreProvider;
  }

  public static DefaultPremiumCreditReportInteractorFactory create(
      Provider clientProvider, Provider creditReportDomainProvider,
      Provider reportInteractorProvider,
      Provider trackerProvider, Provider userProvider,
      Provider settingsProvider,
      Provider domainServiceProvider,
      Provider creditScoreProvider) {
    return new DefaultPremiumCreditReportInteractorFactory(clientProvider, creditReportDomainProvider, reportInteractorProvider, trackerProvider, userProvider, settingsProvider, domainServiceProvider, creditScoreProvider);
  }

  /**
   * Parameter names here do not match their types; for example, reportInteractor is a
   * LocalUserProvider. The constructor receives the arguments in exactly this order, so reordering
   * either list would miswire the interactor.
   */
  public static DefaultPremiumCreditReportInteractor newInstance(HTTPRestClient client,
      ProfileSettings creditReportDomain, LocalUserProvider reportInteractor,
      CreditReportsRepository tracker, PremiumConvertTrialSource user,
      PremiumReportPelriRoFeatureDelegate settings, ExperimentsManager domainService,
      CreditScore3BRepository creditScore) {
    return new DefaultPremiumCreditReportInteractor(client, creditReportDomain, reportInteractor, tracker, user, settings, domainService, creditScore);
  }

  @Override
  public DefaultPremiumCreditReportInteractor get() {
    // Each provider is read in field order on every call. A provider that returns an object of the
    // wrong type makes its cast throw ClassCastException before any construction happens.
    return newInstance((HTTPRestClient) clientProvider.get(), (ProfileSettings) creditReportDomainProvider.get(), (LocalUserProvider) reportInteractorProvider.get(), (CreditReportsRepository) trackerProvider.get(), (PremiumConvertTrialSource) userProvider.get(), (PremiumReportPelriRoFeatureDelegate) settingsProvider.get(), (ExperimentsManager) domainServiceProvider.get(), (CreditScore3BRepository) creditScoreProvider.get());
  }
}
