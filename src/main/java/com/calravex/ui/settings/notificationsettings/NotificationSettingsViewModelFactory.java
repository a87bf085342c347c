/*
 * Dagger factory for NotificationSettingsViewModel built from three providers: a string provider,
 * a notification-settings interactor and an analytics composer. create stores the providers, get
 * reads one value from each and hands them to newInstance, which calls the constructor. No
 * instance is kept between calls.
 */
package com.calravex.ui.settings.notificationsettings;

import dagger.internal.Factory;

import providers.StringProvider;
import analytics.AnalyticsComposer;

public final class NotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
  /**
   * The field named schedulerProvider supplies the StringProvider; repositoryProvider supplies the
   * interactor.
   */
  private final Factory<StringProvider> schedulerProvider;
  private final Factory<NotificationSettingsInteractor> repositoryProvider;
  private final Factory<AnalyticsComposer> analyticsProvider;

  private NotificationSettingsViewModelFactory(
    Factory<StringProvider> schedulerProvider,
    Factory<NotificationSettingsInteractor> repositoryProvider,
    Factory<AnalyticsComposer> analyticsProvider
  ) {
    this.schedulerProvider = schedulerProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static NotificationSettingsViewModelFactory create(
    Factory<StringProvider> schedulerProvider,
    Factory<NotificationSettingsInteractor> repositoryProvider,
    Factory<AnalyticsComposer> analyticsProvider
  ) {
    return new NotificationSettingsViewModelFactory(
      schedulerProvider,
      repositoryProvider,
      analyticsProvider
    );
  }

  /**
   * Parameter order must match the view-model constructor: string provider, interactor, analytics
   * composer.
   */
  public static NotificationSettingsViewModel newInstance(
    StringProvider schedulerProvider,
    NotificationSettingsInteractor repository,
    AnalyticsComposer analyticsTracker
  ) {
    return new NotificationSettingsViewModel(
      schedulerProvider,
      repository,
      analyticsTracker
    );
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Each call reads all three providers in field order and yields a new view model.
    return newInstance(
      schedulerProvider.get(),
      repositoryProvider.get(),
      analyticsProvider.get()
    );
  }
}
