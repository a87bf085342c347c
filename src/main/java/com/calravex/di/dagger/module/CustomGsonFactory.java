/*
 * Supplies the Gson built by NetworkModule.provideCustomGson. That method takes no inputs, so the
 * factory holds only the module and get just forwards it.
 */
package com.calravex.di.dagger.module;

import com.google.gson.Gson;

public final class CustomGsonFactory implements dagger.internal.Factory {
  private final NetworkModule module;

  private CustomGsonFactory(NetworkModule networkModule) {
    module = networkModule;
  }

  public static CustomGsonFactory create(NetworkModule networkModule) {
    return new CustomGsonFactory(networkModule);
  }

  public static Gson provideGson(NetworkModule networkModule) {
    // A null module result throws NullPointerException.
    return (Gson) dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideCustomGson());
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }
}
