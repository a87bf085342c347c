package com.calravex.ui.ocf.view;

import com.calravex.creditbase.domain.SavedOfferFeatureDelegate;
import com.calravex.creditbase.domain.offers.clickapply.ClickApplyDelegate;
import com.calravex.ui.ocf.OcfUseCase;

import dagger.internal.c;

import providers.StringProvider;

import analytics.AnalyticsComposer;

/**
 * handleProvider supplies the AnalyticsComposer argument. The constructor and create take sources
 * in newInstance's order (handle, clickApply, savedOffer, ocfUseCase, string), which differs from
 * the field declaration order.
 */
public final class OcfViewModel_Factory implements c {
    private final c clickApplyDelegateProvider;
    private final c handleProvider;
    private final c ocfUseCaseProvider;
    private final c savedOfferFeatureDelegateProvider;
    private final c stringProvider;

    private OcfViewModel_Factory(c handleProvider, c clickApplyDelegateProvider, c savedOfferFeatureDelegateProvider, c ocfUseCaseProvider, c stringProvider) {
        this.handleProvider = handleProvider;
        this.clickApplyDelegateProvider = clickApplyDelegateProvider;
        this.savedOfferFeatureDelegateProvider = savedOfferFeatureDelegateProvider;
        this.ocfUseCaseProvider = ocfUseCaseProvider;
        this.stringProvider = stringProvider;
    }

    public static OcfViewModel_Factory create(c handleProvider, c clickApplyDelegateProvider, c savedOfferFeatureDelegateProvider, c ocfUseCaseProvider, c stringProvider) {
        return new OcfViewModel_Factory(handleProvider, clickApplyDelegateProvider, savedOfferFeatureDelegateProvider, ocfUseCaseProvider, stringProvider);
    }

    public static OcfViewModel newInstance(AnalyticsComposer analyticsComposer, ClickApplyDelegate clickApplyDelegate, SavedOfferFeatureDelegate savedOfferFeatureDelegate, OcfUseCase ocfUseCase, StringProvider stringProvider) {
        return new OcfViewModel(analyticsComposer, clickApplyDelegate, savedOfferFeatureDelegate, ocfUseCase, stringProvider);
    }

    @Override
    public OcfViewModel get() {
        // Each cast must match what its source yields, or ClassCastException is thrown here. All
        // five lookups run on every call, and a new OcfViewModel is returned each time.
        return newInstance((AnalyticsComposer) this.handleProvider.get(), (ClickApplyDelegate) this.clickApplyDelegateProvider.get(), (SavedOfferFeatureDelegate) this.savedOfferFeatureDelegateProvider.get(), (OcfUseCase) this.ocfUseCaseProvider.get(), (StringProvider) this.stringProvider.get());
    }
}
