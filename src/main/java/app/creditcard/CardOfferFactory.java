/*
 * Dagger factory that builds a new BonusOffersExperiments from the ExperimentsManager its provider
 * supplies, once per get call. The private constructor forces use of create, and newInstance
 * builds one directly for callers that already hold a manager.
 */
package app.creditcard;

import com.calravex.creditbase.domain.ExperimentsManager;

public final class CardOfferFactory implements dagger.internal.Factory<BonusOffersExperiments> {
    private final dagger.internal.Provider<ExperimentsManager> provider;

    private CardOfferFactory(dagger.internal.Provider<ExperimentsManager> provider) {
        this.provider = provider;
    }

    public static CardOfferFactory create(dagger.internal.Provider<ExperimentsManager> provider) {
        return new CardOfferFactory(provider);
    }

    public static BonusOffersExperiments newInstance(ExperimentsManager experimentsManager) {
        return new BonusOffersExperiments(experimentsManager);
    }

    @Override
    public BonusOffersExperiments get() {
        return newInstance(this.provider.get());
    }
}
