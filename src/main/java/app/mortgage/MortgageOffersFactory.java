/*
 * Stateless factory that returns a new LoanFilterStore on each get. getInstance returns one shared
 * factory, created by the holder class when that class is first loaded.
 */
package app.mortgage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MortgageOffersFactory implements Factory {

    public static MortgageOffersFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LoanFilterStore newInstance() {
        return new LoanFilterStore();
    }

    @Override
    public LoanFilterStore get() {
        return newInstance();
    }

    private static abstract class InstanceHolder {
        static final MortgageOffersFactory INSTANCE = new MortgageOffersFactory();
    }
}
