/*
 * Contract for the quarterly report notification details screen: it supplies the notification
 * being shown, and can close itself, show progress and display an error message.
 */
package com.calravex.ui.credit.quarterlyreport;

import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.Notification;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

/**
 * Quarterly Report Notification Details View.
 */
public interface QuarterlyReportNotificationDetailsView extends PresenterHolder, ContainerNameProvider {
    Notification getNotification();
    void close();
    void showProgress();
    void showError(String error);
}
