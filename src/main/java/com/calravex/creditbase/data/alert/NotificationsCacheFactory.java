package com.calravex.creditbase.data.alert;

import dagger.internal.Provider;

/**
 * create() shares one factory instance, but get() still returns a new, empty NotificationsCache
 * each call.
 */
public final class NotificationsCacheFactory implements c {
  @Override
  public NotificationsCache get() {
    return newInstance();
  }

  public static NotificationsCacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationsCache newInstance() {
    return new NotificationsCache();
  }

  private abstract static class InstanceHolder {
    static final NotificationsCacheFactory INSTANCE = new NotificationsCacheFactory();
  }
}
