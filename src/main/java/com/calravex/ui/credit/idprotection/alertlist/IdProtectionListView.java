/*
 * View contract for a list of alerts. The presenter can show the list, an empty state, one alert's
 * detail, a count and a message, and can remove or update single rows by index.
 */
package com.calravex.ui.credit.idprotection.alertlist;

import app.mvp.view.PresenterHolder;

import app.ui.base.LoadingScreen;

import com.calravex.sdk.model.IDAlert;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

import com.calravex.ui.items.alert.AlertItem;

import java.util.List;

public interface IdProtectionListView extends PresenterHolder, ContainerNameProvider, LoadingScreen {
    void showAlertDetail(IDAlert alert);
    void showEmptyState();
    void showAlerts(List<AlertItem> alerts);

    void removeAlertAt(int position);
    void updateAlertAt(int position);
    void showAlertCount(int size);

    void showMessage(String message);
}
