/*
 * Screen contract for filing a protection claim; its typed arguments are cast from the fragment
 * arguments, and it reports either a submitted claim or an error message.
 */
package com.calravex.ui.cash.protectionclaim;

import app.model.parcel.ParcelableWrapper;

public interface ProtectionClaimView extends ParcelableWrapper {
    @Override
    default ProtectionClaimArgData getData() {
        return (ProtectionClaimArgData) getFragmentArgs();
    }

    void onClaimSubmitted();

    void showClaimError(String str);
}
