/*
 * Declares the disclaimer dialog view and types its wrapped data as DisclaimerArgData.
 */
package com.calravex.ui.cash.dashboard.runuexp.disclaimer;

import app.model.parcel.ParcelableWrapper;

import app.mvp.view.PresenterHolder;

public interface RunUpDisclaimerView extends ParcelableWrapper, PresenterHolder {
    @Override
    default DisclaimerArgData getData() {
        // Fragment args of any other type throw ClassCastException here.
        return (DisclaimerArgData) getFragmentArgs();
    }

    void showDisclaimerDialog();
    void acceptDisclaimer();
}
