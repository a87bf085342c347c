/*
 * Dagger members injector that fills three fields of DevToolsContentFragment: a ProfileSettings,
 * an ExperimentsManager and a UserPreferences. create stores one provider per field; injectMembers
 * asks each provider for a value and hands it to the matching static inject method, which assigns
 * the field directly. The static methods can also be called one at a time with values already in
 * hand.
 */
package com.calravex.devtools;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.UserPreferences;

import dagger.internal.Provider;

import dagger.MembersInjector;

public final class DevToolsContentFragment_MembersInjector implements MembersInjector {
  private final Provider<ProfileSettings> sharedPrefDelegateProvider;

  private final Provider<ExperimentsManager> experimentManagerProvider;

  private final Provider<UserPreferences> credentialsDataStoreProvider;

  private DevToolsContentFragment_MembersInjector(
      Provider<ProfileSettings> sharedPrefDelegateProvider,
      Provider<ExperimentsManager> experimentManagerProvider,
      Provider<UserPreferences> credentialsDataStoreProvider) {
    this.sharedPrefDelegateProvider = sharedPrefDelegateProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.credentialsDataStoreProvider = credentialsDataStoreProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts its argument, so passing anything other than a
    // DevToolsContentFragment throws ClassCastException.
    injectMembers((DevToolsContentFragment) instance);
  }

  public void injectMembers(DevToolsContentFragment instance) {
    // Each get runs at injection time, so the fragment receives whatever instance each provider
    // returns at that moment, set in the order shown.
    injectSharedPrefDelegate(instance, sharedPrefDelegateProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectCredentialsDataStore(instance, credentialsDataStoreProvider.get());
  }

  public static MembersInjector create(
      Provider<ProfileSettings> sharedPrefDelegateProvider,
      Provider<ExperimentsManager> experimentManagerProvider,
      Provider<UserPreferences> credentialsDataStoreProvider) {
    return new DevToolsContentFragment_MembersInjector(sharedPrefDelegateProvider, experimentManagerProvider, credentialsDataStoreProvider);
  }

  public static void injectSharedPrefDelegate(DevToolsContentFragment instance,
      ProfileSettings sharedPrefDelegate) {
    // Writes the field directly, so it cannot be private in DevToolsContentFragment.
    instance.sharedPrefDelegate = sharedPrefDelegate;
  }

  public static void injectExperimentManager(DevToolsContentFragment instance,
      ExperimentsManager experimentManager) {
    instance.experimentManager = experimentManager;
  }

  public static void injectCredentialsDataStore(DevToolsContentFragment instance,
      UserPreferences credentialsDataStore) {
    instance.credentialsDataStore = credentialsDataStore;
  }
}
