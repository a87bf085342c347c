/*
 * Screen contract for an alerts list. The presenter pushes AlertItem lists, notifications,
 * details, messages and empty or error states, and can query the view's loading flag and its
 * current alert count.
 */
package com.calravex.ui.presenters.alertslist;

import com.calravex.creditbase.view.LoadingView;
import com.calravex.sdk.model.Notification;
import com.calravex.sdk.model.NotificationDetails;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.ui.base.LoadingScreen;

import java.util.List;

public interface AlertsListView extends LoadingScreen, ContainerNameProvider, LoadingView {
    void showAlertsListMessage(String message);
    /**
     * Takes a resource id rather than text, unlike showAlertsListMessage.
     */
    void showErrorRes(int messageRes);
    void showEmptyState();
    void showAlerts(List<com.calravex.ui.items.alert.AlertItem> alerts);
    void showNotification(Notification notification);
    void showDetails(NotificationDetails response);

    void showNotificationSummary(Notification notification);
    boolean isLoading();

    void refresh();
    int getAlertCount();
}
