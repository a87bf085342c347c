package com.calravex.ui.presenters.mortgagecalculator;

import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend form; only interestRate is double, so the other inputs hold whole numbers.
 */
public interface MortgageCalculatorRepository {
    Object calculate(int homePrice, int downPayment, double interestRate, int termYears, Continuation continuation);
}
