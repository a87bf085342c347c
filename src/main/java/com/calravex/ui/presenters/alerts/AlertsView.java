/*
 * Declares the screen contract a presenter drives for alerts. The presenter renders a list,
 * toggles refresh and progress indicators, and shows error, empty, snackbar, dialog, title and
 * detail states. It can also read the current Notification back from the view, and the contract
 * inherits presenter holding and container naming.
 */
package com.calravex.ui.presenters.alerts;

import com.calravex.sdk.model.Notification;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface AlertsView extends PresenterHolder, ContainerNameProvider {
    /**
     * Takes a raw List, so the compiler does not check the element type.
     */
    void showAlerts(List list);
    void setRefreshing(boolean refreshing);
    void showProgress();
    void hideProgress();
    void showSnackbar(String title, String message);
    void showNotificationDetails(PastDueVisibility details);
    void showError(CharSequence message);
    void showEmptyMessage(CharSequence message);
    void showNoAlerts();

    void close();
    void showRetry();

    void setTitle(String title);

    Notification getNotification();

    void showAlertMessage(String message);

    void showAlertDialog(String negativeOptionText, String positiveOptionText);

    void showTitle(String text);
}
