package com.calravex.util;

import android.content.Context;

import com.calravex.sdk.model.LoanMarketplaceFilters;
import com.calravex.sdk.model.PersonalLoan;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows the personal loan marketplace's offers to the filters chosen in its filters panel: the
 * loan amount within the offer's range, the annual income at or above the offer's minimum, and the
 * review stars checked (all of them when reviewsAny is set). An offer bound of 0 means the offer
 * gives none.
 */
public class LoanMarketplaceFilterManager {
    private final List<?> offers;
    private final LoanMarketplaceFilters filters;

    public LoanMarketplaceFilterManager(Context context, List<?> offers, LoanMarketplaceFilters filters) {
        this.offers = offers;
        this.filters = filters;
    }

    /**
     * A new list with the offers that pass every filter, in their given order.
     */
    public ArrayList<PersonalLoan> filter() {
        ArrayList<PersonalLoan> result = new ArrayList<>();
        for (Object item : offers) {
            PersonalLoan loan = (PersonalLoan) item;
            if (matchesAmount(loan) && matchesIncome(loan) && matchesReviews(loan)) {
                result.add(loan);
            }
        }
        return result;
    }

    private boolean matchesAmount(PersonalLoan loan) {
        int amount = filters.getLoanAmount();
        if (loan.getLoamAmountMin() > 0 && amount < loan.getLoamAmountMin()) return false;
        return loan.getLoanAmountMax() <= 0 || amount <= loan.getLoanAmountMax();
    }

    private boolean matchesIncome(PersonalLoan loan) {
        return loan.getIncomeMin() <= 0 || filters.getAnnualIncome() >= loan.getIncomeMin();
    }

    /**
     * The offer's rating counts as its whole stars (4.5 is four stars); an offer with no rating
     * passes only when any rating is allowed.
     */
    private boolean matchesReviews(PersonalLoan loan) {
        if (filters.getReviewsAny()) return true;
        switch ((int) Math.floor(loan.getReviewRating())) {
            case 1: return filters.getReviews1Star();
            case 2: return filters.getReviews2Stars();
            case 3: return filters.getReviews3Stars();
            case 4: return filters.getReviews4Stars();
            case 5: return filters.getReviews5Stars();
            default: return false;
        }
    }
}
