/*
 * Dagger factory for OneTimeFlag, which has no dependencies. create returns one shared factory
 * from a holder class, while get() and newInstance make a fresh OneTimeFlag, starting enabled, on
 * each call.
 */
package com.calravex.ui.presenters;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OneTimeFlag_Factory implements Factory {
  @Override
  public OneTimeFlag get() {
    return newInstance();
  }

  public static OneTimeFlag_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OneTimeFlag newInstance() {
    return new OneTimeFlag();
  }

  /**
   * The JVM initializes INSTANCE once, when create first touches this class.
   */
  private abstract static class InstanceHolder {
    static final OneTimeFlag_Factory INSTANCE = new OneTimeFlag_Factory();
  }
}
