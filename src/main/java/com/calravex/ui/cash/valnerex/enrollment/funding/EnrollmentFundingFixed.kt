package com.calravex.ui.cash.valnerex.enrollment.funding

/**
 * A [SuggestedAmount] that represents a static fixed value
 *
 * @param value a fixed value
 */
class EnrollmentFundingFixed(value: Double) : SuggestedAmount(value)
