/*
 * Drives the PIN flow from the CashPinArgData in the fragment arguments. It chooses which PIN
 * screen to navigate to or show, and reports a set, cancelled or failed PIN.
 */
package com.calravex.ui.cash.pin.coordinator;

import app.model.parcel.ParcelableWrapper;
import com.calravex.ui.cash.pin.CashPinArgData;
import app.ui.base.HasLoadingView;

import com.calravex.ui.cash.pin.CashPinScreenType;

public interface PinCoordinatorView extends HasLoadingView, ParcelableWrapper {
    @Override
    default CashPinArgData getData() {
        // This throws ClassCastException when the fragment arguments are not CashPinArgData.
        return (CashPinArgData) getFragmentArgs();
    }

    void navigateToPinScreen(CashPinScreenType cashPinScreenType, String str);

    void onBackPressed();

    void onPinCancelled();

    void onPinSet();

    void showPinError(String str);

    void showPinScreen(CashPinScreenType cashPinScreenType, int i);
}
