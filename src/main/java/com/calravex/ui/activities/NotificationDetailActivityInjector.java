/*
 * Two static setters for NotificationDetailActivity: one stores the ClientConfigurationManager in
 * configurationManager, the other stores a NotificationDetailsPresenter.Factory in
 * presenterFactory, so the activity receives a factory rather than a ready presenter.
 */
package com.calravex.ui.activities;

import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.ui.presenters.notifications.NotificationDetailsPresenter;

import dagger.MembersInjector;

public abstract class NotificationDetailActivityInjector implements MembersInjector {
    public static void injectConfigManager(NotificationDetailActivity fragment, ClientConfigurationManager presenterFactory) {
        fragment.configurationManager = presenterFactory;
    }

    public static void injectPresenterCallback(NotificationDetailActivity fragment, NotificationDetailsPresenter.Factory presenterFactory) {
        fragment.presenterFactory = presenterFactory;
    }
}
