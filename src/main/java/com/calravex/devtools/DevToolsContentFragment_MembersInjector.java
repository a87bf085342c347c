package com.calravex.devtools;

import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.creditbase.domain.ProfileSettings;
import com.calravex.creditbase.domain.UserPreferences;

import dagger.internal.c;

import createOverviewJ.FragmentInjector;

/**
 * Dagger members injector that assigns three fields on DevToolsContentFragment from their
 * providers.
 */
public final class DevToolsContentFragment_MembersInjector implements FragmentInjector {
  private final c<ProfileSettings> sharedPrefDelegateProvider;

  private final c<ExperimentsManager> experimentManagerProvider;

  private final c<UserPreferences> credentialsDataStoreProvider;

  /**
   * Private; instances come from create.
   */
  private DevToolsContentFragment_MembersInjector(
      c<ProfileSettings> sharedPrefDelegateProvider,
      c<ExperimentsManager> experimentManagerProvider,
      c<UserPreferences> credentialsDataStoreProvider) {
    this.sharedPrefDelegateProvider = sharedPrefDelegateProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.credentialsDataStoreProvider = credentialsDataStoreProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a DevToolsContentFragment throws ClassCastException here.
    injectMembers((DevToolsContentFragment) instance);
  }

  public void injectMembers(DevToolsContentFragment instance) {
    // Each provider is asked on every injection; whether the same object comes back depends on the
    // provider, not this class.
    injectSharedPrefDelegate(instance, sharedPrefDelegateProvider.get());
    injectExperimentManager(instance, experimentManagerProvider.get());
    injectCredentialsDataStore(instance, credentialsDataStoreProvider.get());
  }

  public static FragmentInjector create(
      c<ProfileSettings> sharedPrefDelegateProvider,
      c<ExperimentsManager> experimentManagerProvider,
      c<UserPreferences> credentialsDataStoreProvider) {
    return new DevToolsContentFragment_MembersInjector(sharedPrefDelegateProvider, experimentManagerProvider, credentialsDataStoreProvider);
  }

  /**
   * The static setters write the fields directly, so those fields in DevToolsContentFragment must
   * not be private.
   */
  public static void injectSharedPrefDelegate(DevToolsContentFragment instance,
      ProfileSettings sharedPrefDelegate) {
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
