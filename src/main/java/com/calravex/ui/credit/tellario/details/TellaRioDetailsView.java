/*
 * Contract for the TellaRio details screen with loading support: it shows an info model, an error
 * message, an empty state or a toast.
 */
package com.calravex.ui.credit.tellario.details;

import app.ui.base.LoadingScreen;

import com.calravex.sdk.model.TellaRioInfoModel;

public interface TellaRioDetailsView extends LoadingScreen {
    void showTellaRioInfo(TellaRioInfoModel model);
    void showError(String message);
    void showEmptyState();
    void showToast(String message);
}
