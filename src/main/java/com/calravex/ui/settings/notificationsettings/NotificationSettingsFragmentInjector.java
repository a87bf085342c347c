package com.calravex.ui.settings.notificationsettings;

import com.calravex.ui.util.ViewModelFactory;

import injection.FragmentInjector;

public abstract class NotificationSettingsFragmentInjector implements FragmentInjector {
    /**
     * Writes viewModelFactory directly, replacing any value the fragment already holds.
     */
    public static void injectHelper(NotificationSettingsFragment instance, ViewModelFactory domainHelper) {
        instance.viewModelFactory = domainHelper;
    }
}
