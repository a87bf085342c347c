package com.calravex.ui.cash.pin.updated;

import app.model.parcel.ParcelableWrapper;

public interface UpdatedPinView extends ParcelableWrapper {
    /**
     * Only confirmation is shown; this contract has no error or loading callback.
     */
    void showPinUpdated();
}
