/*
 * Maps each CreditCardFilter value to a CreditCardInfoMode, and several filters share one mode.
 */
package com.calravex.ui.fragments;

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter;
import com.calravex.ui.items.creditcards.CreditCardInfoMode;

import kotlin.NoWhenBranchMatchedException;

public abstract class CreditCardInfoModeMapper {

    public static final CreditCardInfoMode toInfoMode(CreditCardFilter filter) {
        // A null filter gets NONE here, because a switch on a null enum would throw
        // NullPointerException.
        if (filter == null) {
            return CreditCardInfoMode.NONE;
        }

        // For example, CASH_BACK falls through to REWARDS, and BALANCE gives BALANCE_TRANSFER.
        switch (filter) {
            case SUGGESTED:
            case HIGHEST_APPROVAL_ODDS:
            case SAVED:
            case SECURED:
            case NO_ANNUAL_FEE:
                return CreditCardInfoMode.OTHER;

            case ZERO_APR:
                return CreditCardInfoMode.ZERO_APR;
            case BALANCE:
                return CreditCardInfoMode.BALANCE_TRANSFER;

            case CASH_BACK:
            case TRAVEL:
            case BUSINESS:
            case REWARDS:
                return CreditCardInfoMode.REWARDS;
            // This branch runs only for a filter constant that is not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
