/*
 * Screen contract for the PIN-updated screen, whose PinUpdatedArgData is cast from the fragment
 * arguments.
 */
package com.calravex.ui.cash.pin.updated;

import app.model.parcel.ParcelableWrapper;

public interface UpdatedPinView extends ParcelableWrapper {
    @Override
    default PinUpdatedArgData getData() {
        return (PinUpdatedArgData) getFragmentArgs();
    }

    void showPinUpdated();
}
