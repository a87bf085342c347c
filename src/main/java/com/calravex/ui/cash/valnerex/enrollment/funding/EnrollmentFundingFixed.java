package com.calravex.ui.cash.valnerex.enrollment.funding;

/**
 * A {@link SuggestedAmount} that represents a static fixed value
 */
public final class EnrollmentFundingFixed extends SuggestedAmount
{
    /**
     * @see SuggestedAmount
     *
     * @param value a fixed value
     */
    public EnrollmentFundingFixed(double value)
    {
        // Like the other suggestions, this is a value with a null second argument.
        super(value, null);
    }
}
