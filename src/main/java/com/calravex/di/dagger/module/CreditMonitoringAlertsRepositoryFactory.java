/*
 * Each get() pulls a DefaultCreditMonitoringAlertsRepository from the provider and passes it to
 * the module's provideCreditMonitoringAlertsRepository. It returns the result as an
 * AlertsRepository. No state beyond the module and the provider is held, so each call repeats both
 * lookups.
 */
package com.calravex.di.dagger.module;

import com.calravex.creditbase.domain.alerts.AlertsRepository;
import com.calravex.creditbase.domain.alerts.DefaultCreditMonitoringAlertsRepository;

public final class CreditMonitoringAlertsRepositoryFactory implements dagger.internal.Factory {
  private final DependencyModule module;

  /**
   * Raw Provider, so get() needs the cast to DefaultCreditMonitoringAlertsRepository; any other
   * object fails there.
   */
  private final dagger.internal.Provider
      provider;

  private CreditMonitoringAlertsRepositoryFactory(DependencyModule module,
                                                  dagger.internal.Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AlertsRepository get() {
    return provideCreditMonitoringAlertsRepository(module, (DefaultCreditMonitoringAlertsRepository) provider.get());
  }

  public static CreditMonitoringAlertsRepositoryFactory create(DependencyModule module, dagger.internal.Provider provider) {
    return new CreditMonitoringAlertsRepositoryFactory(module, provider);
  }

  /**
   * Checks the module's result for null, throwing NullPointerException, before casting it to
   * AlertsRepository.
   */
  public static AlertsRepository provideCreditMonitoringAlertsRepository(
      DependencyModule instance, DefaultCreditMonitoringAlertsRepository repository) {
    return (AlertsRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCreditMonitoringAlertsRepository(repository));
  }
}
