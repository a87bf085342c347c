/*
 * Builds OcfViewModel instances for Dagger from five stored providers. The constructor and create
 * take them in one order while the fields are listed alphabetically; get() resolves each provider
 * once, casts the result and passes all five to newInstance, which calls the view model
 * constructor, so each get() creates a new view model.
 */
package com.calravex.ui.ocf.view;

import dagger.internal.Factory;

import com.calravex.creditbase.domain.SavedOfferFeatureDelegate;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.ui.ocf.OcfUseCase;

import dagger.internal.Provider;

import providers.StringProvider;

import analytics.AnalyticsComposer;

public final class OcfViewModel_Factory implements Factory {
    private final Provider clickApplyDelegateProvider;
    /**
     * Supplies the AnalyticsComposer: get() casts its result to that type and passes it as the
     * first constructor argument.
     */
    private final Provider handleProvider;
    private final Provider ocfUseCaseProvider;
    private final Provider savedOfferFeatureDelegateProvider;
    private final Provider stringProvider;

    private OcfViewModel_Factory(Provider handleProvider, Provider clickApplyDelegateProvider, Provider savedOfferFeatureDelegateProvider, Provider ocfUseCaseProvider, Provider stringProvider) {
        this.handleProvider = handleProvider;
        this.clickApplyDelegateProvider = clickApplyDelegateProvider;
        this.savedOfferFeatureDelegateProvider = savedOfferFeatureDelegateProvider;
        this.ocfUseCaseProvider = ocfUseCaseProvider;
        this.stringProvider = stringProvider;
    }

    public static OcfViewModel_Factory create(Provider handleProvider, Provider clickApplyDelegateProvider, Provider savedOfferFeatureDelegateProvider, Provider ocfUseCaseProvider, Provider stringProvider) {
        return new OcfViewModel_Factory(handleProvider, clickApplyDelegateProvider, savedOfferFeatureDelegateProvider, ocfUseCaseProvider, stringProvider);
    }

    public static OcfViewModel newInstance(AnalyticsComposer analyticsComposer, ClickApplyDelegate clickApplyDelegate, SavedOfferFeatureDelegate savedOfferFeatureDelegate, OcfUseCase ocfUseCase, StringProvider stringProvider) {
        return new OcfViewModel(analyticsComposer, clickApplyDelegate, savedOfferFeatureDelegate, ocfUseCase, stringProvider);
    }

    @Override
    public OcfViewModel get() {
        // Arguments follow the newInstance signature: analytics, click-apply, saved-offer, use
        // case, strings; a provider yielding the wrong type fails here with ClassCastException.
        return newInstance((AnalyticsComposer) this.handleProvider.get(), (ClickApplyDelegate) this.clickApplyDelegateProvider.get(), (SavedOfferFeatureDelegate) this.savedOfferFeatureDelegateProvider.get(), (OcfUseCase) this.ocfUseCaseProvider.get(), (StringProvider) this.stringProvider.get());
    }
}
