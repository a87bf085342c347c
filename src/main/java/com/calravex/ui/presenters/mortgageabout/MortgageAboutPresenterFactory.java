/*
 * Builds a ConfigMortgageAboutInteractor from a ClientConfigurationManager. create only stores the
 * provider; each get pulls a value from it and passes it to newInstance, so every call yields a
 * new interactor, and newInstance can be called directly when a manager is already at hand.
 */
package com.calravex.ui.presenters.mortgageabout;

import com.calravex.sdk.util.ClientConfigurationManager;

public final class MortgageAboutPresenterFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider provider;

    private MortgageAboutPresenterFactory(dagger.internal.Provider provider) {
        this.provider = provider;
    }

    public static MortgageAboutPresenterFactory create(dagger.internal.Provider provider) {
        return new MortgageAboutPresenterFactory(provider);
    }

    public static ConfigMortgageAboutInteractor newInstance(ClientConfigurationManager clientConfigurationManager) {
        return new ConfigMortgageAboutInteractor(clientConfigurationManager);
    }

    @Override
    public ConfigMortgageAboutInteractor get() {
        // The cast throws ClassCastException if the provider yields any other type.
        return newInstance((ClientConfigurationManager) this.provider.get());
    }
}
