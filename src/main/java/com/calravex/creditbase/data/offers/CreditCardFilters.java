package com.calravex.creditbase.data.offers;

import com.calravex.creditbase.domain.offers.getCreditCardFilters.CreditCardFilter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CreditCardFilters {
    /**
     * Build the list of credit card filters.
     * @param isUserPremium If true SUGGESTED comes before HIGHEST_APPROVAL_ODDS, otherwise right after it.
     * @param hasSavedCards If true SAVED is added.
     * @param isSmallBusiness If true BUSINESS is added.
     *
     * @return An ordered list of CreditCardFilter objects.
     */
    public static final List<CreditCardFilter> buildFilters(boolean isUserPremium, boolean hasSavedCards, boolean isSmallBusiness) {
        // The two SUGGESTED slots have opposite conditions, so exactly one holds SUGGESTED. Empty
        // slots are dropped: isUserPremium false, hasSavedCards true and isSmallBusiness false give
        // HIGHEST_APPROVAL_ODDS, SUGGESTED, SAVED, then the fixed entries, without BUSINESS.
        return CollectionsKt.listOfNotNull(
                new CreditCardFilter[]{
                        isUserPremium ? CreditCardFilter.SUGGESTED : null,
                        CreditCardFilter.HIGHEST_APPROVAL_ODDS,
                        !isUserPremium ? CreditCardFilter.SUGGESTED : null,
                        hasSavedCards ? CreditCardFilter.SAVED : null,
                        CreditCardFilter.CASH_BACK,
                        CreditCardFilter.NO_ANNUAL_FEE,
                        CreditCardFilter.ZERO_APR,
                        CreditCardFilter.REWARDS,
                        CreditCardFilter.TRAVEL,
                        isSmallBusiness ? CreditCardFilter.BUSINESS : null,
                        CreditCardFilter.BALANCE,
                        CreditCardFilter.SECURED
                });
    }
}
