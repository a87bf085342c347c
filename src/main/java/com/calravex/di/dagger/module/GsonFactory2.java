package com.calravex.di.dagger.module;

import com.google.gson.Gson;

public final class GsonFactory2 implements dagger.internal.Factory {
  private final NetworkModule module;

  private GsonFactory2(NetworkModule networkModule) {
    module = networkModule;
  }

  public static GsonFactory2 create(NetworkModule networkModule) {
    return new GsonFactory2(networkModule);
  }

  /**
   * Takes no upstream provider; the Gson comes only from the network module's provideCustomGson.
   */
  public static Gson provideGson(NetworkModule networkModule) {
    return (Gson) dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideCustomGson());
  }

  @Override
  public Gson get() {
    // Every call reruns provideCustomGson.
    return provideGson(module);
  }
}
