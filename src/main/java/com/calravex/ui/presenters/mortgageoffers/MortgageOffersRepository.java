package com.calravex.ui.presenters.mortgageoffers;

import kotlin.coroutines.Continuation;

public interface MortgageOffersRepository {
    Object fetchFilters(Continuation continuation);

    /**
     * Boxed Integer parameters may be null; unboxing one unchecked throws NullPointerException.
     */
    Object fetchOffers(Integer amount, MortgageLoanType mortgageLoanType, MortgageTerm mortgageTerm, MortgageSortOrder mortgageSortOrder, Integer creditScore, Integer zipCode, Continuation continuation);
}
