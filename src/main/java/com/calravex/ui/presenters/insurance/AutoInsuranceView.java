/*
 * Adds auto-specific calls to the shared insurance view: carrier display, messages, progress,
 * errors and checks for multiple vehicles or homeowner status.
 */
package com.calravex.ui.presenters.insurance;

public interface AutoInsuranceView extends InsuranceView {
    void showProgress();
    void setLoading(boolean status);
    void showCarrier(AutoInsuranceCarrier carrier);
    void showAutoMessage(String message);
    void checkMultipleVehicles();
    void checkHomeowner();
    void showError();
}
