/*
 * Declares the profile screen's view contract, adding a server-error callback, a second loading
 * method and content display to PresenterHolder and LoadingScreen.
 */
package com.calravex.ui.presenters.profile;

import app.ui.base.LoadingScreen;
import app.mvp.view.PresenterHolder;

import com.calravex.sdk.model.API.ServerError;

public interface ProfileScreenView extends PresenterHolder, LoadingScreen {

    void showServerError(final ServerError error);
    void showLoading22();

    void showProfileContent();
}
