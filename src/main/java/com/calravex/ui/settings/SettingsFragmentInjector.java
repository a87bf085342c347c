/*
 * Static helpers that Dagger members injection uses to write a presenter, an HTTP REST client and
 * user preferences into three fields of the settings fragment.
 */
package com.calravex.ui.settings;

import com.calravex.creditbase.domain.UserPreferences;
import com.calravex.sdk.util.HTTPRestClient;

import dagger.MembersInjector;

public abstract class SettingsFragmentInjector implements MembersInjector {
  public static void injectPresenter(SettingsFragment instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRestClient(SettingsFragment instance, HTTPRestClient restClient) {
    instance.restClient = restClient;
  }

  /**
   * The UserPreferences argument lands in the field named domainHelper.
   */
  public static void injectDomain(SettingsFragment instance, UserPreferences domain) {
    instance.domainHelper = domain;
  }
}
