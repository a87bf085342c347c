/*
 * Factory that builds a new RecertifyChecker on each get, casting the wrapped provider's value to
 * LocalUserProvider. create is the only way to obtain one, since the constructor is private.
 */
package app.income;

import providers.LocalUserProvider;

public final class MortgageDelegateFactory implements dagger.internal.Factory {

    private final dagger.internal.Provider delegate;

    private MortgageDelegateFactory(dagger.internal.Provider delegate){
        this.delegate = delegate;
    }

    public static MortgageDelegateFactory create(dagger.internal.Provider delegate) {
        return new MortgageDelegateFactory(delegate);
    }

    public static RecertifyChecker newInstance(LocalUserProvider localUserProvider) {
        return new RecertifyChecker(localUserProvider);
    }

    @Override
    public RecertifyChecker get() {
        // If the wrapped provider yields a value of another type, this cast throws
        // ClassCastException.
        return newInstance((LocalUserProvider) this.delegate.get());
    }
}
