package com.calravex.ui.components

/**
 * A credit score ring: the current score, the score the ring fills to and the change between them
 * that the month tab shows.
 */
data class ScoreProgressState(
    val creditScore: Int,
    val ringCreditScore: Int,
    val scoreChange: Int
)
