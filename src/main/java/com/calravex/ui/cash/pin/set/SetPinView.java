/*
 * Screen contract for entering a PIN. Its typed CashPinArgData is cast from the fragment
 * arguments, and the PIN prompt is shown with an int, a screen type and a string.
 */
package com.calravex.ui.cash.pin.set;

import app.model.parcel.ParcelableWrapper;
import com.calravex.ui.cash.pin.CashPinArgData;

import com.calravex.ui.cash.pin.CashPinScreenType;

public interface SetPinView extends ParcelableWrapper {
    @Override
    default CashPinArgData getData() {
        return (CashPinArgData) getFragmentArgs();
    }

    void showPinPrompt(int i, CashPinScreenType cashPinScreenType, String str);
}
