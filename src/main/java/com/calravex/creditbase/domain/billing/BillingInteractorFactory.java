package com.calravex.creditbase.domain.billing;

import com.calravex.creditbase.data.profile.ValidateAddressUseCase;
import com.calravex.creditbase.domain.subscriptions.CheckoutRepository;
import dagger.internal.Provider;

/**
 * Builds DefaultBillingInteractor from BillingApi, CheckoutRepository and ValidateAddressUseCase.
 * Each get() creates a new interactor.
 */
public final class BillingInteractorFactory implements c {
    private final c billingApi;

    private final c checkoutRepository;

    private final c validateAddressUseCase;

    private BillingInteractorFactory(c billingApi, c checkoutRepository, c validateAddressUseCase) {
        this.billingApi = billingApi;
        this.checkoutRepository = checkoutRepository;
        this.validateAddressUseCase = validateAddressUseCase;
    }

    public static BillingInteractorFactory create(c billingApi, c checkoutRepository, c validateAddressUseCase) {
        return new BillingInteractorFactory(billingApi, checkoutRepository, validateAddressUseCase);
    }

    public static DefaultBillingInteractor newInstance(BillingApi billingApi, CheckoutRepository checkoutRepository, ValidateAddressUseCase validateAddressUseCase) {
        return new DefaultBillingInteractor(billingApi, checkoutRepository, validateAddressUseCase);
    }

    @Override
    public DefaultBillingInteractor get() {
        // Arguments are read in constructor order. All three fields share type c, so a mix-up
        // fails only here with ClassCastException.
        return newInstance((BillingApi) this.billingApi.get(), (CheckoutRepository) this.checkoutRepository.get(), (ValidateAddressUseCase) this.validateAddressUseCase.get());
    }
}
