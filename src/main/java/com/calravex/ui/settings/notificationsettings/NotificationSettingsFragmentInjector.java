/*
 * Writes a view-model factory into the notification-settings fragment's viewModelFactory field
 * through one static helper for Dagger injection.
 */
package com.calravex.ui.settings.notificationsettings;

import com.calravex.ui.util.ViewModelFactory;

import dagger.MembersInjector;

public abstract class NotificationSettingsFragmentInjector implements MembersInjector {
    public static void injectHelper(NotificationSettingsFragment instance, ViewModelFactory domainHelper) {
        instance.viewModelFactory = domainHelper;
    }
}
