/*
 * Supplies MortgagePaymentCalculator instances that need no dependencies; getInstance shares one
 * factory, while each get builds a new calculator.
 */
package com.calravex.ui.presenters.mortgagecalculator;

public final class MortgageCalculatorPresenterFactory implements dagger.internal.Factory {

    /**
     * The nested holder is initialised only when INSTANCE is first read, so class-init locking
     * creates the factory once, lazily.
     */
    private static abstract class InstanceHolder {
        static final MortgageCalculatorPresenterFactory INSTANCE = new MortgageCalculatorPresenterFactory();
    }

    public static MortgageCalculatorPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static MortgagePaymentCalculator newInstance() {
        return new MortgagePaymentCalculator();
    }

    @Override
    public MortgagePaymentCalculator get() {
        return newInstance();
    }
}
