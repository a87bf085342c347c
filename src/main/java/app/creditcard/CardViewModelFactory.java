/*
 * Dagger factory that assembles a CreditCardItemFactory from eight dependencies: the string
 * provider, client configuration manager, local user provider, CTA exclusion policy, confidence
 * gate, bonus offers experiments, approval odds badge gate and CTA color use case. Each dependency
 * comes through its own provider. Every get call asks each provider once and builds a new
 * CreditCardItemFactory, so any sharing of dependencies depends on how those providers are bound.
 * create only stores the providers, and nothing is resolved until get.
 */
package app.creditcard;

import com.calravex.newarch.domain.usecase.CtaColorConfigUseCase;
import com.calravex.sdk.util.ClientConfigurationManager;
import providers.LocalUserProvider;
import providers.StringProvider;

public final class CardViewModelFactory implements dagger.internal.Factory<CreditCardItemFactory> {
    /**
     * Each field is identified by its type parameter, not its name; the fields appear in the same
     * order as the CreditCardItemFactory constructor arguments.
     */
    private final dagger.internal.Provider<StringProvider> actionFactoryProvider;
    private final dagger.internal.Provider<ClientConfigurationManager> tooltipFactoryProvider;
    private final dagger.internal.Provider<LocalUserProvider> dataFactoryProvider;
    private final dagger.internal.Provider<CtaExclusionPolicy> offerFactoryProvider;
    private final dagger.internal.Provider<AmexConfidenceGate> usersOffersListContainerPresenterProvider;
    private final dagger.internal.Provider<BonusOffersExperiments> creditFabFragmentPresenterProvider;
    private final dagger.internal.Provider<ApprovalOddsBadgeGate> profile2VPresenterProvider;
    private final dagger.internal.Provider<CtaColorConfigUseCase> crossSellPresenterProvider;

    private CardViewModelFactory(
            dagger.internal.Provider<StringProvider> actionFactoryProvider,
            dagger.internal.Provider<ClientConfigurationManager> tooltipFactoryProvider,
            dagger.internal.Provider<LocalUserProvider> dataFactoryProvider,
            dagger.internal.Provider<CtaExclusionPolicy> offerFactoryProvider,
            dagger.internal.Provider<AmexConfidenceGate> usersOffersListContainerPresenterProvider,
            dagger.internal.Provider<BonusOffersExperiments> creditFabFragmentPresenterProvider,
            dagger.internal.Provider<ApprovalOddsBadgeGate> profile2VPresenterProvider,
            dagger.internal.Provider<CtaColorConfigUseCase> crossSellPresenterProvider) {
        this.actionFactoryProvider = actionFactoryProvider;
        this.tooltipFactoryProvider = tooltipFactoryProvider;
        this.dataFactoryProvider = dataFactoryProvider;
        this.offerFactoryProvider = offerFactoryProvider;
        this.usersOffersListContainerPresenterProvider = usersOffersListContainerPresenterProvider;
        this.creditFabFragmentPresenterProvider = creditFabFragmentPresenterProvider;
        this.profile2VPresenterProvider = profile2VPresenterProvider;
        this.crossSellPresenterProvider = crossSellPresenterProvider;
    }

    /**
     * The eight provider types all differ, so passing them in the wrong order fails to compile.
     */
    public static CardViewModelFactory create(
            dagger.internal.Provider<StringProvider> actionFactoryProvider,
            dagger.internal.Provider<ClientConfigurationManager> tooltipFactoryProvider,
            dagger.internal.Provider<LocalUserProvider> dataFactoryProvider,
            dagger.internal.Provider<CtaExclusionPolicy> offerFactoryProvider,
            dagger.internal.Provider<AmexConfidenceGate> usersOffersListContainerPresenterProvider,
            dagger.internal.Provider<BonusOffersExperiments> creditFabFragmentPresenterProvider,
            dagger.internal.Provider<ApprovalOddsBadgeGate> profile2VPresenterProvider,
            dagger.internal.Provider<CtaColorConfigUseCase> crossSellPresenterProvider) {
        return new CardViewModelFactory(
                actionFactoryProvider,
                tooltipFactoryProvider,
                dataFactoryProvider,
                offerFactoryProvider,
                usersOffersListContainerPresenterProvider,
                creditFabFragmentPresenterProvider,
                profile2VPresenterProvider,
                crossSellPresenterProvider);
    }

    /**
     * Builds directly from already resolved values, for callers that hold the dependencies
     * themselves; get also goes through it.
     */
    public static CreditCardItemFactory newInstance(
            StringProvider resourceMapper,
            ClientConfigurationManager configManager,
            LocalUserProvider dataProvider,
            CtaExclusionPolicy policy,
            AmexConfidenceGate confidenceGate,
            BonusOffersExperiments bonusOffersExperiments,
            ApprovalOddsBadgeGate approvalOddsBadgeGate,
            CtaColorConfigUseCase ctaColorConfigUseCase) {
        return new CreditCardItemFactory(
                resourceMapper,
                configManager,
                dataProvider,
                policy,
                confidenceGate,
                bonusOffersExperiments,
                approvalOddsBadgeGate,
                ctaColorConfigUseCase);
    }

    @Override
    public CreditCardItemFactory get() {
        // Calls the providers in field order, each once per get; nothing is cached here, so two
        // calls can produce factories holding different dependency instances.
        return newInstance(
                actionFactoryProvider.get(),
                tooltipFactoryProvider.get(),
                dataFactoryProvider.get(),
                offerFactoryProvider.get(),
                usersOffersListContainerPresenterProvider.get(),
                creditFabFragmentPresenterProvider.get(),
                profile2VPresenterProvider.get(),
                crossSellPresenterProvider.get());
    }
}
