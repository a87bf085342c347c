package com.calravex.di.dagger.module;

import com.calravex.ui.presenters.notifications.NotificationContentFormatter;
import com.calravex.ui.presenters.notifications.NotificationsFormatter;

public final class NotificationsPresenterFactory implements dagger.internal.Factory {
  private final DependencyModule component;

  private final dagger.internal.Provider provider;

  private NotificationsPresenterFactory(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    component = dependencyModule;
    provider = dependencyProvider;
  }

  public static NotificationsPresenterFactory create(DependencyModule dependencyModule, dagger.internal.Provider dependencyProvider) {
    return new NotificationsPresenterFactory(dependencyModule, dependencyProvider);
  }

  /**
   * Calls the module's provideNotificationsInteractor with the formatter and casts the b_2.e
   * result to NotificationsFormatter.
   */
  public static NotificationsFormatter provideNotificationsPresenter(DependencyModule module, NotificationContentFormatter formatter) {
    return (NotificationsFormatter) dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNotificationsInteractor(formatter));
  }

  @Override
  public NotificationsFormatter get() {
    // Each call does a fresh provider lookup and module call. A provider value that is not a
    // NotificationContentFormatter throws ClassCastException.
    return provideNotificationsPresenter(component, 
        (NotificationContentFormatter)provider.get());
  }
}
