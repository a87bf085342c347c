package com.calravex.ui.cash.valnerex.enrollment.funding;

/**
 * A {@link SuggestedAmount} that represents a static dollar value
 */
public final class EnrollmentFundingAmount extends SuggestedAmount
{
    /**
     * @see SuggestedAmount
     *
     * @param value a fixed dollar value
     */
    public EnrollmentFundingAmount(double value)
    {
        // Passes null as the second SuggestedAmount argument, so only the dollar value is set.
        super(value, null);
    }
}
