/*
 * Screen contract for the cash success screen; CashSuccessArgData is cast from the fragment
 * arguments, and success details are shown from a cash profile.
 */
package com.calravex.ui.cash.success;

import app.model.parcel.ParcelableWrapper;

import com.calravex.sdk.model.CashProfileInfo;

public interface CashSuccessView extends ParcelableWrapper {
    @Override
    default CashSuccessArgData getData() {
        return (CashSuccessArgData) getFragmentArgs();
    }

    void onDoneClicked();

    void showSuccessDetails(CashProfileInfo cashProfileInfo);
}
