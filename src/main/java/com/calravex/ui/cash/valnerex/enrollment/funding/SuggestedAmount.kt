/*
 * Sealed base for suggested deposit options, each carrying its amount.
 */
package com.calravex.ui.cash.valnerex.enrollment.funding

sealed class SuggestedAmount(val amount: Double)
