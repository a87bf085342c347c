/*
 * Supplies the dependency-injection factory for FlagPreferences. Each get() resolves the
 * ProfileSettings provider, casts the value and wraps it in a new FlagPreferences through the
 * static helper.
 */
package com.calravex.ui.profile;

import com.calravex.creditbase.domain.ProfileSettings;

public final class FlagPreferencesFactory implements dagger.internal.Factory {
  private final dagger.internal.Provider profileSettings;

  private FlagPreferencesFactory(dagger.internal.Provider profileSettings) {
    this.profileSettings = profileSettings;
  }

  /**
   * A new FlagPreferences is built on every call. Whether they share one ProfileSettings depends
   * on that provider's scoping.
   */
  @Override
  public FlagPreferences get() {
    return newFlagPreferences((ProfileSettings) profileSettings.get());
  }

  public static FlagPreferencesFactory create(dagger.internal.Provider profileSettings) {
    return new FlagPreferencesFactory(profileSettings);
  }

  public static FlagPreferences newFlagPreferences(ProfileSettings profileSettings) {
    return new FlagPreferences(profileSettings);
  }
}
