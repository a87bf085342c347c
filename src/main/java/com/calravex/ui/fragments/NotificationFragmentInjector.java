/*
 * Assigns the notification presenter to the notification fragment's presenter field by a single
 * direct write with no checks.
 */
package com.calravex.ui.fragments;

import com.calravex.ui.presenters.notifications.NotificationPresenter;

import dagger.MembersInjector;

public abstract class NotificationFragmentInjector implements MembersInjector {

    public static void injectPresenter(NotificationFragment instance,
			NotificationPresenter presenter) {
        instance.presenter = presenter;
    }
}
