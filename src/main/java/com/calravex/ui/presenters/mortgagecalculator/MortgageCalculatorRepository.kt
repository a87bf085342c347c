package com.calravex.ui.presenters.mortgagecalculator

/**
 * Works out the monthly mortgage payment; a suspending call.
 */
interface MortgageCalculatorRepository {
    suspend fun calculate(homePrice: Int, downPayment: Int, interestRate: Double, termYears: Int): Int
}
