package com.calravex.ui.presenters.notifications;

import com.calravex.creditbase.domain.ScoreRefreshController;

import dagger.internal.c;

import providers.StringProvider;

public final class NotificationsPresenterFactory implements c {
    private final c repositoryProvider;
    private final c domainProvider;

    private NotificationsPresenterFactory(c repositoryProvider, c domainProvider) {
        this.repositoryProvider = repositoryProvider;
        this.domainProvider = domainProvider;
    }

    /**
     * repositoryProvider must yield the StringProvider and domainProvider the
     * ScoreRefreshController. Swapped arguments still compile, but get then throws
     * ClassCastException.
     */
    public static NotificationsPresenterFactory create(c repositoryProvider, c domainProvider) {
        return new NotificationsPresenterFactory(repositoryProvider, domainProvider);
    }

    public static NotificationContentFormatter newInstance(StringProvider stringProvider, ScoreRefreshController scoreRefreshController) {
        return new NotificationContentFormatter(stringProvider, scoreRefreshController);
    }

    @Override
    public NotificationContentFormatter get() {
        // Builds a new formatter on every call.
        return newInstance((StringProvider) this.repositoryProvider.get(), (ScoreRefreshController) this.domainProvider.get());
    }
}
