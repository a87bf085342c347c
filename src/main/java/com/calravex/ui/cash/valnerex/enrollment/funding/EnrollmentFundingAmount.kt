package com.calravex.ui.cash.valnerex.enrollment.funding

/**
 * A [SuggestedAmount] that represents a static dollar value
 *
 * @param value a fixed dollar value
 */
class EnrollmentFundingAmount(value: Double) : SuggestedAmount(value)
