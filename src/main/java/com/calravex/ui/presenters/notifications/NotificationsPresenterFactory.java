/*
 * Builds a NotificationContentFormatter from a StringProvider and a ScoreRefreshController. create
 * stores two providers; get reads repositoryProvider as the StringProvider and domainProvider as
 * the ScoreRefreshController, passing them to newInstance in that order, so each call makes a new
 * formatter.
 */
package com.calravex.ui.presenters.notifications;

import com.calravex.creditbase.domain.ScoreRefreshController;

import dagger.internal.Factory;
import dagger.internal.Provider;

import providers.StringProvider;

public final class NotificationsPresenterFactory implements Factory {
    private final Provider repositoryProvider;
    private final Provider domainProvider;

    private NotificationsPresenterFactory(Provider repositoryProvider, Provider domainProvider) {
        this.repositoryProvider = repositoryProvider;
        this.domainProvider = domainProvider;
    }

    public static NotificationsPresenterFactory create(Provider repositoryProvider, Provider domainProvider) {
        return new NotificationsPresenterFactory(repositoryProvider, domainProvider);
    }

    public static NotificationContentFormatter newInstance(StringProvider stringProvider, ScoreRefreshController scoreRefreshController) {
        return new NotificationContentFormatter(stringProvider, scoreRefreshController);
    }

    @Override
    public NotificationContentFormatter get() {
        // Despite its name, repositoryProvider must yield a StringProvider, or the cast throws
        // ClassCastException.
        return newInstance((StringProvider) this.repositoryProvider.get(), (ScoreRefreshController) this.domainProvider.get());
    }
}
