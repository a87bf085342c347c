package com.calravex.util;

import com.calravex.sdk.model.JaldelinCreditCard;

/**
 * Taps from the card rows of the pre-approval (Jaldelin) results list: the card callbacks plus the
 * TransUnion disclaimer in the footer and the apply button of a pre-approved card.
 */
public interface CCJaldelinResultsAdapterCallback extends DefaultCCAdapterCallback {
    void onTransunionDisclaimerTapped(int code);

    void onClickJaldelinApply(JaldelinCreditCard jaldelinCreditCard);
}
