/*
 * View contract for one alert-detail screen. It adds rendering a details model and loading the
 * initial alert to the presenter, container-name and loading-screen roles.
 */
package com.calravex.ui.credit.idprotection.alertdetail;

import app.mvp.view.PresenterHolder;

import app.ui.base.LoadingScreen;

import com.calravex.sdk.model.IdProtectionDetailsModel;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface IdProtectionDetailsView extends PresenterHolder, ContainerNameProvider, LoadingScreen {

    void showDetails(IdProtectionDetailsModel details);

    void loadInitialAlert();
}
