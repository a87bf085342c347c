/*
 * Contract for a notification details screen: it supplies the NotificationDetails to show, accepts
 * a title and detail rows, and can close itself.
 */
package com.calravex.ui.presenters.notifications;

import com.calravex.sdk.model.NotificationDetails;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.mvp.view.PresenterHolder;

import java.util.List;

public interface NotificationDetailsView extends PresenterHolder, ContainerNameProvider {
    NotificationDetails getNotificationDetails();

    void close();

    void setTitle(String title);

    void showDetails(List<Object> details);
}
