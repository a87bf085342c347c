/*
 * View contract for the setup flow that offers form, error, updated-setup and result display.
 * Unlike the sibling views, it does not extend PresenterHolder.
 */
package com.calravex.ui.credit.idprotection.setup;

import com.calravex.sdk.model.IdProtectionSetupModel;
import com.calravex.ui.presenters.overview.ContainerNameProvider;

import app.ui.base.LoadingScreen;

public interface IdProtectionSetupView extends ContainerNameProvider, LoadingScreen {
    void showSetupError();
    void showUpdatedSetup(IdProtectionSetupModel setupModel);
    void showSetupForm();
    void showSetupResult(IdProtectionSetupModel setupResult);
}
