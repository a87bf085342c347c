package com.calravex.ui.cash.protectionclaim;

import app.model.parcel.ParcelableWrapper;

public interface ProtectionClaimView extends ParcelableWrapper {
    /**
     * Success and failure of a claim submission arrive through separate callbacks.
     */
    void onClaimSubmitted();

    void showClaimError(String str);
}
