package com.calravex.creditbase.data;

import android.content.SharedPreferences;

import dagger.internal.Provider;

/**
 * Wraps the supplied SharedPreferences in a new PreferenceStore on every get() call.
 */
public final class SharedPreferencesFactory implements c {
  private final c preferencesProvider;


  private SharedPreferencesFactory(c preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static SharedPreferencesFactory create(c preferencesProvider) {
    return new SharedPreferencesFactory(preferencesProvider);
  }

  public static PreferenceStore newInstance(SharedPreferences preferences) {
    return new PreferenceStore(preferences);
  }

  @Override
  public PreferenceStore get() {
    return newInstance((SharedPreferences) preferencesProvider.get());
  }
}
