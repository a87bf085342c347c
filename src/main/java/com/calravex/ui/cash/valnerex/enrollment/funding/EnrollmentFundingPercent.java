package com.calravex.ui.cash.valnerex.enrollment.funding;

/**
 * A {@link SuggestedAmount} that represents a percentage value
 */
public final class EnrollmentFundingPercent extends SuggestedAmount
{
    /**
     * @see SuggestedAmount
     *
     * @param value a percent value
     */
    public EnrollmentFundingPercent(double value)
    {
        // The value is a percentage, not dollars; the second argument is null.
        super(value, null);
    }
}
