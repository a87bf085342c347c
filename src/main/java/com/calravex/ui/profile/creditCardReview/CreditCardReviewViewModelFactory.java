/*
 * Dagger factory that builds a CreditCardReviewViewModel from four providers: a use case, a
 * premium-status provider, an analytics composer and a string provider. create stores the
 * providers, newInstance calls the constructor directly, and get pulls one value from each
 * provider and passes them to newInstance. Nothing is cached, so each get call returns a new view
 * model built from whatever the providers return at that moment.
 */
package com.calravex.ui.profile.creditCardReview;

import com.calravex.ui.profile.PremiumStatusProvider;

import dagger.internal.Factory;

import providers.StringProvider;
import analytics.AnalyticsComposer;

public final class CreditCardReviewViewModelFactory implements Factory<CreditCardReviewViewModel> {
    /**
     * Field names do not match their types: schedulerProvider holds the AnalyticsComposer provider
     * and trackerProvider the StringProvider provider, so check the type, not the name, when
     * rewiring.
     */
    private final Factory<CreditCardReviewUseCase> useCaseProvider;
    private final Factory<PremiumStatusProvider> profileProvider;
    private final Factory<AnalyticsComposer> schedulerProvider;
    private final Factory<StringProvider> trackerProvider;

    private CreditCardReviewViewModelFactory(
            Factory<CreditCardReviewUseCase> useCaseProvider,
            Factory<PremiumStatusProvider> profileProvider,
            Factory<AnalyticsComposer> schedulerProvider,
            Factory<StringProvider> trackerProvider) {
        this.useCaseProvider = useCaseProvider;
        this.profileProvider = profileProvider;
        this.schedulerProvider = schedulerProvider;
        this.trackerProvider = trackerProvider;
    }

    public static CreditCardReviewViewModelFactory create(
            Factory<CreditCardReviewUseCase> useCaseProvider,
            Factory<PremiumStatusProvider> profileProvider,
            Factory<AnalyticsComposer> schedulerProvider,
            Factory<StringProvider> trackerProvider) {
        return new CreditCardReviewViewModelFactory(
                useCaseProvider, profileProvider, schedulerProvider, trackerProvider);
    }

    /**
     * Arguments go to the view-model constructor in the same order: use case, premium status,
     * analytics composer, string provider; swapping two of them would not compile only where the
     * types differ.
     */
    public static CreditCardReviewViewModel newInstance(CreditCardReviewUseCase useCase,
                                                        PremiumStatusProvider profileProvider,
                                                        AnalyticsComposer schedulerProvider,
                                                        StringProvider trackerProvider) {
        return new CreditCardReviewViewModel(
                useCase, profileProvider, schedulerProvider, trackerProvider);
    }

    @Override
    public CreditCardReviewViewModel get() {
        // Providers are read in field order, so their get calls run in that order each time.
        return newInstance(
                useCaseProvider.get(), profileProvider.get(), schedulerProvider.get(), trackerProvider.get());
    }
}
