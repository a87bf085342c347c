/*
 * Dagger factory that builds a new WelriTixStatusInteractor on every get call. create stores three
 * providers, and get takes one value from each and passes them to newInstance. newInstance can
 * also be called directly with ready objects.
 */
package welritix;

import app.valnerex.model.ValneRexAccountStateInteractor;
import app.bankdata.CashProfileNetworkInteractor;
import state.UserState;

public final class PresenterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider sourceProvider;
    private final javax.inject.Provider viewProvider;
    private final javax.inject.Provider helperProvider;

    private PresenterFactory(javax.inject.Provider source, javax.inject.Provider view, javax.inject.Provider helper) {
        this.sourceProvider = source;
        this.viewProvider = view;
        this.helperProvider = helper;
    }

    @Override
    public WelriTixStatusInteractor get() {
        // The providers are untyped, so each value is cast here. sourceProvider must yield the
        // account-state interactor, viewProvider the network interactor and helperProvider the
        // UserState, or a ClassCastException is thrown.
        return newInstance((ValneRexAccountStateInteractor) this.sourceProvider.get(), (CashProfileNetworkInteractor) this.viewProvider.get(), (UserState) this.helperProvider.get());
    }

    public static PresenterFactory create(javax.inject.Provider source, javax.inject.Provider view, javax.inject.Provider helper) {
        return new PresenterFactory(source, view, helper);
    }

    public static WelriTixStatusInteractor newInstance(ValneRexAccountStateInteractor source, CashProfileNetworkInteractor view, UserState helper) {
        return new WelriTixStatusInteractor(source, view, helper);
    }
}
