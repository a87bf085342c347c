package com.calravex.ui.presenters.mortgagecalculator

import javax.inject.Inject

/**
 * A Kotlin implementation for calculating mortgage monthly payment on a loan.
 */
class MortgagePaymentCalculator @Inject constructor() : MortgageCalculatorRepository {

    private val monthsPerYear = 12
    private val percentDivisor = 100

    /**
     * @param homePrice Property price
     * @param downPayment Down payment amount, subtracted from the property price
     * @param interestRate Loan's yearly interest rate in percent
     * @param termYears Payback term in years
     * @return the monthly payment, rounded down
     */
    override suspend fun calculate(
        homePrice: Int,
        downPayment: Int,
        interestRate: Double,
        termYears: Int
    ): Int {
        val percentedRate = interestRate / percentDivisor
        val monthlyInterest = percentedRate / monthsPerYear
        val ratio = monthlyInterest + 1
        val paymentsCount = termYears * monthsPerYear

        // This is (1 + r)^n, where r is the monthly rate and n is the number of monthly payments.
        val compoundedInterest = Math.pow(ratio, paymentsCount.toDouble())

        // Amortized payment is r·(1+r)^n / ((1+r)^n − 1) times the principal. For example, 200000
        // − 40000 at 6% for 30 years gives r = 0.005, n = 360, about 959.28, floored to 959.
        return Math.floor(monthlyInterest * compoundedInterest / (compoundedInterest - 1) * (
                (homePrice - downPayment))).toInt()
    }
}
