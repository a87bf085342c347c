/*
 * Delete-account screen contract: delete progress, a delete control whose label and enabled state
 * are set together, result and error reporting, back navigation and a container name.
 */
package com.calravex.ui.credit.delete;

import app.ui.base.LoadingScreen;

import com.calravex.ui.presenters.overview.ContainerNameProvider;

public interface DeleteAccountView extends LoadingScreen, ContainerNameProvider {
    void hideDeleteProgress();

    void navigateBack();

    void setDeleteEnabled(String text, boolean enabled);

    void showDeleteProgress();

    void showDeleteResult(String message, boolean success);

    void showError(Throwable error);
}
