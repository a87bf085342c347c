package com.calravex.ui.cash.valnerex.enrollment.funding

/**
 * A [SuggestedAmount] that represents a percentage value
 *
 * @param value a percent value, not dollars
 */
class EnrollmentFundingPercent(value: Double) : SuggestedAmount(value)
